/*
 * Extends MvpLceView with one callback, resetPwd, which receives a NormalBean from its caller.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 重置密码View
 */
public interface ResetView extends MvpLceView {

    public void resetPwd(NormalBean normalBean);

}
