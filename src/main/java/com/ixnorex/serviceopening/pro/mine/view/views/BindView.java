/*
 * Adds to MvpLceView one callback, bindView, which an implementing view receives with an
 * AllLoginBean.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.AllLoginBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 绑定View
 */
public interface BindView extends MvpLceView {

    public void bindView(AllLoginBean allLoginBean);

}
