/*
 * Logs throwables at error level under one tag; a null message prints as "null".
 */
package per.equal.framework.log;

import android.util.Log;

public class ExceptionLogger {

    private static final String TAG = "ExceptionLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
