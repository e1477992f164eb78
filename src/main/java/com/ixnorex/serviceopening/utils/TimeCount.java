/*
 * Countdown timer. Once setView supplies a view, each tick shows the remaining whole seconds on it
 * and makes it unclickable. On finish it restores a resend label and clickability, then notifies
 * the optional listener.
 */
package com.ixnorex.serviceopening.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

/**
 * description：    计时器
 */
public class TimeCount extends CountDownTimer {

    private TextView view;
    private Context context;
    private CountDownListener listener;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void onFinish() {//计时完毕时触发
        if (view != null) {
            view.setText(context.getResources().getString(R.string.register_btn_code_again));
            view.setClickable(true);
        }
        if (listener != null) {
            listener.countDownFinish();
        }

    }

    public void onTick(long millisUntilFinished) {//计时过程显示
        if (view != null) {
            // Integer division rounds down: 59,999 ms remaining shows 59.
            view.setText(millisUntilFinished / 1000 + "");
            view.setClickable(false);
        }

    }

    public void setView(View view,Context context){
        // The view must be a TextView, or the cast throws ClassCastException; the context supplies
        // the finish string.
        this.view = (TextView) view;
        this.context = context;
    }

    public void setListenener(CountDownListener listenener){
        this.listener = listenener;
    }

    public interface CountDownListener{
        void countDownFinish();
    }
}
