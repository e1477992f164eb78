/*
 * View contract on top of MvpLceView with three callbacks, which deliver a ResumeBean, an
 * ExpectPositionBean and an EditBackBean.
 */
package com.ixnorex.serviceopening.pro.resume.view.views;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ExpectPositionBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface IResumeView extends MvpLceView{
    void viewResume(ResumeBean resumeBean);
    void exExp(ExpectPositionBean positionBean);
    void DelItem(EditBackBean backBean);
}
