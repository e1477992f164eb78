package per.equal.framework.util;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.utils.TimeCount;

/**
 * Verification-code countdown: the bound view shows the seconds left and is not clickable until
 * the countdown ends.
 */
public class CodeCountDownTimer extends TimeCount {

    public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bind(View view, Context context) {
        setView(view, context);
    }
}
