/*
 * Adapter for the HasDeliverBean.ValueBean items of the delivered list. Its only own behaviour is
 * to create a HasDeliveredViewHolder for every row, whatever the view type. Item storage and
 * access come from BaseAdapter.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.HasDeliveredViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HasDeliveredListAdapter extends BaseAdapter<HasDeliverBean.ValueBean> {
    public HasDeliveredListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HasDeliveredViewHolder(parent);
    }
}
