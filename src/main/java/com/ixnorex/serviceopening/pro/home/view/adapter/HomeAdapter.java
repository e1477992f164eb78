/*
 * List adapter for AppIndexBean value entries, turning each entry into a row through
 * HomeViewHolder.
 */
package com.ixnorex.serviceopening.pro.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.home.view.viewholder.HomeViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Position rows of the home feed and of the search results.
 */
public class HomeAdapter extends BaseAdapter<AppIndexBean.ValueBean> {

    public HomeAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row, whatever its type, gets a HomeViewHolder.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(parent);
    }
}
