/*
 * View contract for a detail screen that receives either a DetailBean with the detail data or a
 * NormalBean response.
 */
package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.DetailBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * description：DetailView
 */

public interface DetailView extends MvpLceView {
    void viewDetail(DetailBean detail);

    void viewNormal(NormalBean normalBean);
}
