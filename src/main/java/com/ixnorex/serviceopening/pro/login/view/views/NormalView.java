/*
 * Callback interface that receives the NormalBean results of two separate requests, through
 * viewRegist and codeView.
 */
package com.ixnorex.serviceopening.pro.login.view.views;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface NormalView extends MvpLceView {

    void viewRegist(NormalBean bean);

    void codeView(NormalBean bean);
}
