package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.CpHotBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * View contract that receives a CpHotBean result on top of the MvpLceView callbacks.
 */
public interface CpHotView extends MvpLceView {

    void viewCpHot(CpHotBean hotBean);
}
