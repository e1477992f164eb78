/*
 * Adds nothing but a matching constructor; it is StatusBarTint under another name.
 */
package per.equal.framework.util;

import android.app.Activity;

public class StatusBarTintHelper extends StatusBarTint {

    public StatusBarTintHelper(Activity activity) {
        super(activity);
    }
}
