/*
 * Extends MvpLceView with two callbacks for a caller to invoke: viewRegist takes a RegistBean and
 * codeRegister takes a NormalBean.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.RegistBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 注册的View
 */
public interface RegistView extends MvpLceView {

    void viewRegist(RegistBean registBean);

    void codeRegister(NormalBean normalBean);

}
