/*
 * Returns a raw resource's contents as text by calling AppUtil.readFromRaw.
 */
package per.equal.framework.util;

import android.content.Context;

import com.ixnorex.serviceopening.utils.AppUtil;

public class ResourceReader {

    public static String readRaw(Context context, int rawId) {
        return AppUtil.readFromRaw(context, rawId);
    }
}
