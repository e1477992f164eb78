/*
 * Callback interface a presenter uses to hand a LoginBean result to the screen.
 */
package com.ixnorex.serviceopening.pro.login.view.views;

import com.ixnorex.serviceopening.bean.LoginBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface LoginView extends MvpLceView {

    void viewLogin(LoginBean bean);
}
