/*
 * Adapter for PassPosFragment's list: it holds HasDeliverBean.ValueBean items and leaves all row
 * drawing to PassViewHolder.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.PassViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PassPosAdapter extends BaseAdapter<HasDeliverBean.ValueBean> {
    public PassPosAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassViewHolder(parent);
    }
}
