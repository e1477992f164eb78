package per.equal.framework.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class UiUtils extends CommonUtils {

    public static void showBitmap(Bitmap bitmap, ImageView imageView) {
        setImageBitmap(bitmap, imageView);
    }

    /**
     * A date dialog starting at the first day of the given month (0-based); the caller shows it.
     */
    public static DatePickerDialog createDatePickerDialog(Context context,
                                                          DatePickerDialog.OnDateSetListener listener,
                                                          int year, int month) {
        return new DatePickerDialog(context, listener, year, month, 1);
    }
}
