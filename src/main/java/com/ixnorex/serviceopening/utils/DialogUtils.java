/*
 * Shows a content view in a dialog styled transparentFrameWindowStyle and returns the shown
 * dialog. The dialog has full width, wrapped height and a window animation style, and a touch
 * outside it dismisses it.
 */
package com.ixnorex.serviceopening.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.common.AppModule;

public class DialogUtils {

	public static Dialog show(Context mContext, View contentView) {

		Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);
		dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// The vertical offset comes from AppModule.height. The edited attribute object is passed
		// on through onWindowAttributesChanged before the dialog is shown.
		wl.y = AppModule.height;
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

}
