/*
 * Draws each filter option as one text cell whose selected state and colour follow the option's
 * isSelected flag.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.FilterOption;

import java.util.ArrayList;

/**
 * 筛选条件的选项网格, 选中项高亮
 */
public class CategoryAdapter extends RowsAdapter<FilterOption> {

    public CategoryAdapter(Context context, ArrayList<FilterOption> options) {
        super(context, options, R.layout.item_filter_option);
    }

    @Override
    protected void bind(View row, FilterOption option) {
        TextView name = (TextView) row.findViewById(R.id.tv_filter_option);
        name.setText(option.getName());
        // setSelected lets state-based drawables in the layout react, and the text colour is set
        // separately: orange when selected, old_text_dark otherwise.
        name.setSelected(option.isSelected());
        name.setTextColor(context.getResources().getColor(option.isSelected() ? R.color.orange : R.color.old_text_dark));
    }
}
