/*
 * Adds limitLength, one more name for CommonUtils.limitInputLength, which shows a toast and cuts
 * an EditText to max characters.
 */
package per.equal.framework.util;

import android.content.Context;
import android.widget.EditText;

public class ViewUtils extends CommonUtils {

    public static void limitLength(Context context, String text, int max, EditText editText,
                                   String fieldName) {
        limitInputLength(context, text, max, editText, fieldName);
    }
}
