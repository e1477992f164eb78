/*
 * Lists saved positions, using the position id as each row's item id and loading company logos
 * through CompanyLogoLoader.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.entity.PositionItem;
import com.ixnorex.serviceopening.image.CompanyLogoLoader;

import java.util.ArrayList;

/**
 * 职位收藏列表适配器
 */
public class PositionCollectionAdapter extends RowsAdapter<PositionItem> {
    private CompanyLogoLoader logoLoader;

    public PositionCollectionAdapter(Context context, ArrayList<PositionItem> positions, FragmentManager fragmentManager) {
        super(context, positions, R.layout.item_position_collection);
        this.logoLoader = new CompanyLogoLoader(context);
    }

    /**
     * Returns the item's position id rather than the row index, so the ids handed to list
     * callbacks identify the saved position itself.
     */
    @Override
    public long getItemId(int position) {
        return ((PositionItem) getItem(position)).getPositionId();
    }

    @Override
    protected void bind(View row, PositionItem item) {
        setText(row, R.id.tv_collection_item_position, item.getPositionName());
        setText(row, R.id.tv_collection_item_salary, item.getSalaryName());
        // Shows the short company name when present and otherwise the full name.
        setText(row, R.id.tv_collection_item_company, TextUtils.isEmpty(item.getCompanyShortName())
                ? item.getCompanyName() : item.getCompanyShortName());
        // Empty requirement parts are skipped, so only the present ones are separated by " | ".
        setText(row, R.id.tv_collection_item_require,
                join(item.getAreaName(), item.getExperienceName(), item.getDegreesName()));
        // The date is shown exactly as received, without the millisecond formatting used in
        // JobAdapter.
        setText(row, R.id.tv_collection_item_date, item.getDate());
        logoLoader.load((ImageView) row.findViewById(R.id.iv_collection_item_logo), item.getLogoUrl());
    }
}
