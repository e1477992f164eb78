/*
 * View contract that adds to MvpLceView a viewJobBi callback taking a BinfoBean and a
 * viewSaveKeyJob callback taking a NormalBean.
 */
package com.ixnorex.serviceopening.pro.job.view.views;

import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface JobView extends MvpLceView {

    void viewJobBi(BinfoBean binfoBean);

    /**
     *  保存职位信息
     */
    void viewSaveKeyJob(NormalBean normalBean);

}
