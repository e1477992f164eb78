/*
 * Tints the system bars of an AppCompatActivity with one colour. The constructor makes the status
 * bar translucent on API 19 and later, then creates a SystemBarTintManager with status and
 * navigation tinting enabled. setSystemTintbarColor then applies a single colour to both bars.
 */
package com.ixnorex.serviceopening.pro.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class SystemTintbarBuilder {
    private SystemBarTintManager tintManager;
    private Context context;

    public SystemTintbarBuilder(Context context) {
        this.context = context;
        // 获取手机版本号第19版为 android 4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 背景跟随 显示 状态栏
            setTranslucentStatus(true);
        }
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        tintManager = new SystemBarTintManager((AppCompatActivity) context);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
    }

    public void setSystemTintbarColor(int color) {
        tintManager.setTintColor(color);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = ((AppCompatActivity) context).getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and keeps the other window flags;
        // setAttributes applies the change to the window.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
