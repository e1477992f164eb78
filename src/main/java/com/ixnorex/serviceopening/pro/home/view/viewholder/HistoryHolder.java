/*
 * Shows one past search string in the shared item_search row. It switches the row to a history
 * look by setting the left icon and hiding the right arrow.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;

public class HistoryHolder extends BaseViewHolder<String> {
    TextView posName;
    ImageView ivItemSearch, ivNextSearch;

    public HistoryHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_search);
        posName = $(R.id.tv_pos_name_search);
        ivItemSearch = $(R.id.iv_item_search);
        ivNextSearch = $(R.id.iv_right_next_search);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        posName.setText(SF.sf(data));
        ivItemSearch.setImageResource(R.drawable.search_item_left_icon);
        ivNextSearch.setVisibility(View.INVISIBLE);
    }
}
