/*
 * Adapter for interview rows of HasDeliverBean.ValueBean items. It gives each new
 * InterviewViewHolder the DetailListener stored on the adapter, so detail taps in a row reach
 * whoever set that listener.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.InterviewViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class InterviewAdapter extends BaseAdapter<HasDeliverBean.ValueBean> {
    InterviewViewHolder.DetailListener detailListener;
    public InterviewAdapter(Context context) {
        super(context);
    }

    /**
     * Call this before any rows are created. A holder keeps the listener that was stored when it
     * was built, which may be null.
     */
    public void setDetailListener(InterviewViewHolder.DetailListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        InterviewViewHolder viewHolder = new InterviewViewHolder(parent);
        viewHolder.setDetailListener(detailListener);
        return viewHolder;
    }
}
