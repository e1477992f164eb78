/*
 * Binds one CityItem into a list row inflated from item_choice_city. The item's display text goes
 * through SF.sf into the single city-name TextView.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.utils.SF;

public class ChoiceCityHolder extends BaseViewHolder<CityItem> {

    TextView cityName;

    /**
     * The parent and row layout go to BaseViewHolder. The lookup that follows needs
     * item_choice_city to contain tv_city_name.
     */
    public ChoiceCityHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_choice_city);
       cityName = $(R.id.tv_city_name);
    }

    @Override
    public void setData(CityItem data) {
        super.setData(data);
        //设置cityName,
        cityName.setText(SF.sf(data.getDispaly()));
    }
}
