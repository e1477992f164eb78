/*
 * Shows a DialogFragment with year and month NumberPickers and writes the choice back into a
 * TextView as zero-padded yyyy-MM. showPicker puts the target and an optional second field
 * straight into the fragment's package fields before show. onCreateDialog then reads them and uses
 * parseMonth to choose the starting month. Those fields are not saved, so a fragment rebuilt by
 * the system closes itself in onCreate.
 */
package per.equal.framework.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixnorex.serviceopening.utils.ConstData;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year-month picker that writes "yyyy-MM" into a date field. The field's tag, when set, is the
 * dialog's title.
 */
public class DatePickerUtils {

    /**
     * Starts at the month the field holds, else at the other date field's month, else at this
     * month.
     */
    public static void showPicker(TextView target, Context context, TextView otherDate,
                                  FragmentManager fragmentManager) {
        // The fields must be set before show, because onCreateDialog reads them.
        MonthPickerFragment fragment = new MonthPickerFragment();
        fragment.target = target;
        fragment.otherDate = otherDate;
        fragment.show(fragmentManager, "month_picker");
    }

    public static void showDatePicker(TextView target, Context context, TextView otherDate,
                                      FragmentManager fragmentManager) {
        showPicker(target, context, otherDate, fragmentManager);
    }

    /**
     * {year, month} of a "yyyy-MM" text, or null.
     */
    static int[] parseMonth(CharSequence text) {
        // Both the check and the parse use the trimmed text, so " 2021-03 " gives {2021, 3}.
        if (text == null || !text.toString().trim().matches("\\d{4}-\\d{2}")) {
            return null;
        }
        String s = text.toString().trim();
        int year = Integer.parseInt(s.substring(0, 4));
        // Reads the two characters after the dash, so "03" parses to 3.
        int month = Integer.parseInt(s.substring(5, 7));
        // The pattern lets "2021-00" and "2021-13" through; those return null, so the picker falls
        // back to the next start source.
        if (month < 1 || month > 12) {
            return null;
        }
        return new int[]{year, month};
    }

    public static class MonthPickerFragment extends DialogFragment {

        /**
         * Filled by showPicker rather than by arguments, so both are null after the fragment is
         * recreated from saved state.
         */
        TextView target;
        TextView otherDate;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Turning off showsDialog keeps onCreateDialog from running, and that method reads
            // target.
            if (target == null) {
                // Recreated without its fields: nothing to write into.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            // Example: with an empty target and the other field holding "2020-05", the start
            // becomes {2020, 5}.
            int[] start = parseMonth(target.getText());
            if (start == null && otherDate != null) {
                start = parseMonth(otherDate.getText());
            }
            if (start == null) {
                // Calendar months count from 0, hence the plus one.
                start = new int[]{thisYear, Calendar.getInstance().get(Calendar.MONTH) + 1};
            }

            final NumberPicker yearPicker = new NumberPicker(getActivity());
            yearPicker.setMinValue(ConstData.START_DATE);
            // Raising the top year to the start year keeps a stored future year selectable; a
            // start of 2030 makes 2030 the maximum.
            yearPicker.setMaxValue(Math.max(thisYear, start[0]));
            // A start year earlier than ConstData.START_DATE is raised to that first year.
            yearPicker.setValue(Math.max(ConstData.START_DATE, start[0]));
            // Without wrapping, scrolling past the last year does not jump back to the first.
            yearPicker.setWrapSelectorWheel(false);
            final NumberPicker monthPicker = new NumberPicker(getActivity());
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // start[1] is always 1 to 12 here, because parseMonth rejects other months and the
            // Calendar value plus one stays in that range.
            monthPicker.setValue(start[1]);

            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(yearPicker);
            layout.addView(monthPicker);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            Object title = target.getTag();
            // A CharSequence tag, such as a String set on the field, becomes the title; any other
            // tag or no tag gives the default.
            builder.setTitle(title instanceof CharSequence ? (CharSequence) title : "选择日期");
            builder.setView(layout);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A fixed locale keeps the digits plain; year 2021 and month 3 give "2021-03",
                    // the shape parseMonth and CommonUtils.checkDate accept.
                    target.setText(String.format(Locale.CHINA, "%04d-%02d",
                            yearPicker.getValue(), monthPicker.getValue()));
                }
            });
            // With a null listener, cancelling only closes the dialog and leaves the field
            // unchanged.
            builder.setNegativeButton("取消", null);
            return builder.create();
        }
    }
}
