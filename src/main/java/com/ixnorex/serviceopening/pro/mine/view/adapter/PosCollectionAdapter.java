/*
 * Recycler adapter for collected positions. It creates a CollectionViewHolder for each row and
 * hands it the current checkChanged callback, so the owner is told whenever an item's check box
 * changes.
 */
package com.ixnorex.serviceopening.pro.mine.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.mine.view.viewholder.CollectionViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PosCollectionAdapter extends BaseAdapter<ListCollectionBean.ValueBean> {
    /**
     * This is read when each holder is created, so setCheckChanged must be called before holders
     * are built; holders made earlier keep the old value, which may be null.
     */
    CollectionViewHolder.CheckChanged checkChanged;

    public PosCollectionAdapter(Context context) {
        super(context);
    }

    public void setCheckChanged( CollectionViewHolder.CheckChanged checkChanged) {
        this.checkChanged = checkChanged;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        CollectionViewHolder viewHolder = new CollectionViewHolder(parent);
        viewHolder.setChanged(checkChanged);
        return viewHolder;
    }
}
