/*
 * View contract with two callbacks beyond MvpLceView: viewResult receives a KeyJobListBean, and
 * viewApply receives a DeliverBean.
 */
package com.ixnorex.serviceopening.pro.job.view.views;

import com.ixnorex.serviceopening.bean.DeliverBean;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface JobResultView extends MvpLceView {

    void viewResult(KeyJobListBean  bean);

    void viewApply(DeliverBean bean);

}
