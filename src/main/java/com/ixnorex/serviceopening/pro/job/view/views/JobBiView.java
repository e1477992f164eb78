/*
 * View contract that adds to MvpLceView's loading states a callback that receives a BinfoBean.
 */
package com.ixnorex.serviceopening.pro.job.view.views;

import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface JobBiView extends MvpLceView {
    void viewJobBi(BinfoBean binfoBean);
}
