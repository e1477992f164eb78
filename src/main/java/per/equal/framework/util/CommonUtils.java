/*
 * Static, stateless input checks and view helpers. limitInputLength shows a toast and cuts the
 * EditText in place, and the format checks return booleans, with phone and email handed to
 * AppUtil. checkDate returns DATE_OK or the message to show. Several methods are aliases of one
 * another, so changing the target changes every alias.
 */
package per.equal.framework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * Checks and tips shared by the older screens.
 */
public class CommonUtils {

    /**
     * Returned by checkDate on success; compare with equals, because every failure result is a
     * message string.
     */
    public static final String DATE_OK = "DATE_OK";

    /**
     * Checks shape only (four digits, a dash, two digits), so "2020-13" also matches.
     */
    private static final Pattern MONTH = Pattern.compile("^\\d{4}-\\d{2}$");
    /**
     * Accepts characters 0x21 to 0x7E, which is printable ASCII without the space; the plus makes
     * an empty string fail.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]+$");

    public static void showNetworkError(Context context) {
        ToastUtil.showToast(context, R.string.main_not_internet);
    }

    public static void showNoNetwork(Context context) {
        showNetworkError(context);
    }

    /**
     * When the text is longer than max, tells so and cuts the field back to max characters.
     */
    public static void limitInputLength(Context context, String text, int max, EditText editText,
                                        String fieldName) {
        // Null text is ignored. With max 10 and 12 characters typed, the toast names the field and
        // the text becomes the first 10.
        if (text != null && text.length() > max) {
            ToastUtil.showToast(context, fieldName + "不能超过" + max + "个字");
            // If this runs from a TextWatcher, setText fires it again, but the cut text is exactly
            // max long, so the second call does nothing.
            editText.setText(text.substring(0, max));
            // Puts the cursor after the cut text so typing continues at the end.
            editText.setSelection(editText.getText().length());
        }
    }

    public static void checkLength(Context context, String text, int max, EditText editText,
                                   String fieldName) {
        limitInputLength(context, text, max, editText, fieldName);
    }

    public static void checkInputLength(Context context, String text, int max, EditText editText,
                                        String fieldName) {
        limitInputLength(context, text, max, editText, fieldName);
    }

    public static boolean isMobile(String phone) {
        return AppUtil.phoneFormat(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return AppUtil.phoneFormat(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return AppUtil.phoneFormat(phone);
    }

    public static boolean isEmail(String email) {
        return AppUtil.emailFormat(email);
    }

    public static boolean isLengthValid(String text, int min) {
        return text != null && text.length() >= min;
    }

    /**
     * Visible ASCII characters only: no spaces, no Chinese.
     */
    public static boolean isPasswordFormat(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * Both fields must hold a picked month ("yyyy-MM"), the start not after the end. Returns
     * {@link #DATE_OK} or the message to show.
     */
    public static String checkDate(Context context, String start, String end) {
        // The start is checked first, so when both fields are empty only the start message comes
        // back.
        if (start == null || !MONTH.matcher(start).matches()) {
            return "请选择开始时间";
        }
        if (end == null || !MONTH.matcher(end).matches()) {
            return "请选择结束时间";
        }
        // Zero-padded yyyy-MM strings sort like dates: "2019-12" against "2020-01" compares below
        // and passes, and equal months are allowed.
        if (start.compareTo(end) > 0) {
            return "开始时间不能晚于结束时间";
        }
        return DATE_OK;
    }

    public static void setImageBitmap(Bitmap bitmap, ImageView imageView) {
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no size, such as colours, report -1; the floor of 1 keeps createBitmap
        // from rejecting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Overwrites the drawable's earlier bounds, which stay changed after this call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
