/*
 * Adds to MvpLceView two callbacks, bindSuccess and code, each handed a NormalBean by its caller.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 绑定账号的View
 */
public interface BindCountView extends MvpLceView {

    void bindSuccess(NormalBean normalBean);

    void code(NormalBean normalBean);

}
