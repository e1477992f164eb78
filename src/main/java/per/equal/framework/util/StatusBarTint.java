/*
 * Tints the status bar through SystemBarTintManager; setTintEnabled is only a shorter name for
 * setStatusBarTintEnabled.
 */
package per.equal.framework.util;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarTint extends SystemBarTintManager {

    public StatusBarTint(Activity activity) {
        super(activity);
    }

    public void setTintEnabled(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }
}
