/*
 * List adapter for city items in the city choice grid, building one ChoiceCityHolder for each cell
 * it creates.
 */
package com.ixnorex.serviceopening.pro.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.pro.home.view.viewholder.ChoiceCityHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * City cells of the city choice grid.
 */
public class CityAdapter extends BaseAdapter<CityItem> {

    public CityAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same holder, since viewType is ignored.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceCityHolder(parent);
    }
}
