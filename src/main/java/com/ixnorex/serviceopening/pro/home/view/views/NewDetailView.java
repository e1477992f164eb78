package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * View contract that receives a NewDetailBean result on top of the MvpLceView loading, content and
 * error callbacks.
 */
public interface NewDetailView extends MvpLceView {
    void viewNewDetail(NewDetailBean newDetailBean);
}
