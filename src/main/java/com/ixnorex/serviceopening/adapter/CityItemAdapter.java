/*
 * Lists the city names of one province, reusing ProvinceAdapter's row holder and click interface.
 * The click listener passes the index into province.getCities().
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.Province;

/**
 * 一个省份的城市列表
 */
public class CityItemAdapter extends RecyclerView.Adapter<ProvinceAdapter.NameHolder> {
    private Context context;
    private Province province;
    private ProvinceAdapter.OnItemClickListener listener;

    public CityItemAdapter(Context context, Province province) {
        this.context = context;
        this.province = province;
    }

    public void setOnItemClickListener(ProvinceAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ProvinceAdapter.NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProvinceAdapter.NameHolder(LayoutInflater.from(context).inflate(R.layout.item_province, parent, false));
    }

    @Override
    public void onBindViewHolder(ProvinceAdapter.NameHolder holder, int position) {
        // Each entry of getCities() is bound as the row's text; the listener is captured at bind
        // time, so setting a new one affects only rows bound afterwards.
        holder.bind(province.getCities().get(position), listener);
    }

    @Override
    public int getItemCount() {
        // A null province or a null city list shows zero rows instead of failing.
        return province == null || province.getCities() == null ? 0 : province.getCities().size();
    }
}
