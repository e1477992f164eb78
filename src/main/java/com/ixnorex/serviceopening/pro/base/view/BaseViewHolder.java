/*
 * Passes the parent and the layout resource straight to the recycler library's view holder base.
 */
package com.ixnorex.serviceopening.pro.base.view;

import android.view.ViewGroup;

/**
 * 列表ViewHolder基类
 */
public class BaseViewHolder<M> extends com.jude.easyrecyclerview.adapter.BaseViewHolder<M> {

    public BaseViewHolder(ViewGroup parent, int res) {
        super(parent, res);
    }
}
