/*
 * Shows the shared no-network toast through CommonUtils.showNetworkError.
 */
package per.equal.framework.util;

import android.content.Context;

public class NoNetworkTip {

    public static void show(Context context) {
        CommonUtils.showNetworkError(context);
    }
}
