/*
 * Thin wrappers over android.util.Log at info and debug level; a null message becomes the text
 * "null".
 */
package per.equal.framework.log;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
