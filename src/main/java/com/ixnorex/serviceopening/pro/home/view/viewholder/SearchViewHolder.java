/*
 * Shows one search suggestion string in the item_search row's position-name TextView, without
 * touching the row's icons as HistoryHolder does.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;

public class SearchViewHolder extends BaseViewHolder<String> {
    TextView posName;

    public SearchViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_search);
        posName = $(R.id.tv_pos_name_search);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        posName.setText(SF.sf(data));
    }
}
