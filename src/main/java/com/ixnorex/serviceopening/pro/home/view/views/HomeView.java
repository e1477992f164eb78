package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * View contract that receives the home list data as an AppIndexBean, beside the MvpLceView
 * callbacks.
 */
public interface HomeView extends MvpLceView {

    void viewAppindex(AppIndexBean value);
}
