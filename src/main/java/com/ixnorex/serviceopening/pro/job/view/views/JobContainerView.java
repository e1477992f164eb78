/*
 * View contract that adds to MvpLceView's loading states a viewContainer callback taking a
 * GetKeyJobBean.
 */
package com.ixnorex.serviceopening.pro.job.view.views;

import com.ixnorex.serviceopening.bean.GetKeyJobBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface JobContainerView extends MvpLceView {
    void viewContainer(GetKeyJobBean  bean);
}
