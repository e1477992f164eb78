/*
 * Extends EditBackView with one more callback that delivers a BaseInfoBean.
 */
package com.ixnorex.serviceopening.pro.resume.view.views;

import com.ixnorex.serviceopening.bean.BaseInfoBean;

public interface InfoView extends EditBackView{
    void infoView(BaseInfoBean infoBean);
}
