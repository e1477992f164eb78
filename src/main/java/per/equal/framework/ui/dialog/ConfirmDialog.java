/*
 * Adds two renamed listener setters to MessageDialog. Showing the dialog, its layout and its
 * argument handling all stay in the parent class.
 */
package per.equal.framework.ui.dialog;

import android.content.DialogInterface;

import com.ixnorex.serviceopening.pro.base.view.MessageDialog;

/**
 * Confirm/cancel dialog: the program's MessageDialog ("d_title"/"d_message" arguments).
 */
public class ConfirmDialog extends MessageDialog {

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        setPListener(listener);
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        setNListener(listener);
    }
}
