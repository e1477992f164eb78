/*
 * Extends MvpLceView with three callbacks: viewPosCollection takes a ListCollectionBean,
 * setEmptyView takes no argument, and refreshData takes a NormalBean.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 收藏View
 */
public interface PosCollectView extends MvpLceView {

    void viewPosCollection(ListCollectionBean collBeanlist);

    void setEmptyView();

    void refreshData(NormalBean bean);
}
