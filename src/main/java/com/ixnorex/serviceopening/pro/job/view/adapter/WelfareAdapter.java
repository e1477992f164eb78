/*
 * List adapter for WelfareBean entries, showing each entry through a WelfareHolder.
 */
package com.ixnorex.serviceopening.pro.job.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.WelfareBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.job.view.viewholder.WelfareHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Welfare chips of the job panel.
 */
public class WelfareAdapter extends BaseAdapter<WelfareBean> {

    public WelfareAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every chip, whatever its type, gets a WelfareHolder.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfareHolder(parent);
    }
}
