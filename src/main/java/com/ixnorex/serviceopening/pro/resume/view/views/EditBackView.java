/*
 * View contract for returning data after an edit: adds one EditBackBean callback to MvpLceView.
 */
package com.ixnorex.serviceopening.pro.resume.view.views;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * description  编辑信息时候返回数据view
 */

public interface EditBackView extends MvpLceView{
    void expectView(EditBackBean editBackBean);
}
