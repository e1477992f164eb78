/*
 * Shows a confirm and cancel alert inside a DialogFragment. The title and message come from the
 * fragment's arguments under d_title and d_message. Button labels, listeners and the isOutCancel
 * mode come from setters that must run before the dialog is created. A button appears only when
 * its listener is set, so a dialog with neither listener has no buttons. With isOutCancel on, any
 * key event finishes the hosting activity, and touches outside no longer dismiss the dialog.
 */
package com.ixnorex.serviceopening.pro.base.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

/**
 * 包含确定、取消按钮的对话框
 */
@SuppressLint("NewApi")
public class MessageDialog extends DialogFragment {

    /**
     * 确定按键监听
     */
    private DialogInterface.OnClickListener pListener;
    /**
     * 取消按键监听
     */
    private DialogInterface.OnClickListener nListener;
    /**
     * 确定按钮文字
     */
    private String posBtn = "确定";
    /**
     * 取消按钮文字
     */
    private String nevBtn = "取消";
    /**
     * 按键时是否销毁当前activity，且点击外侧不取消对话框（默认否）
     */
    private boolean isOutCancel = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getArguments must be non-null, so arguments are set before the dialog is shown; a
        // missing or empty d_title falls back to the default title.
        if ("".equals(getArguments().getString("d_title", "")))
            builder.setTitle("示例提示");
        else
            builder.setTitle(getArguments().getString("d_title", ""));
        builder.setMessage(getArguments().getString("d_message", ""));
        if (pListener != null)
            builder.setPositiveButton(posBtn, pListener);
        if (nListener != null)
            builder.setNegativeButton(nevBtn, nListener);

        //按键时销毁当前activity
        if (isOutCancel) {
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    getActivity().finish();
                    // Returning false leaves the key event unconsumed, so the dialog's normal key
                    // handling still runs after the activity is asked to finish.
                    return false;
                }
            });
        }
        AlertDialog dialog2 = builder.create();
        //点击dialog边界外侧不取消对话框显示
        if (isOutCancel) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        dialog = dialog2;
        return dialog;
    }

    public void setPListener(DialogInterface.OnClickListener pListener) {
        this.pListener = pListener;
    }

    public void setNListener(DialogInterface.OnClickListener nListener) {
        this.nListener = nListener;
    }

    public void setPbtn(String posBtn) {
        this.posBtn = posBtn;
    }

    public void setNevBtn(String nevBtn) {
        this.nevBtn = nevBtn;
    }

    public void isOutCancel(boolean isOutCancel) {
        this.isOutCancel = isOutCancel;
    }
}
