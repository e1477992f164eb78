/*
 * Shows hot job postings in a RecyclerView. Each row inflates item_hot_cp, and onBindViewHolder
 * fills it from the entry at the same position in the list given to the constructor. The adapter
 * holds that list reference, and getItemCount reads its size.
 */
package com.ixnorex.serviceopening.pro.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.CpHotBean;
import com.ixnorex.serviceopening.pro.home.view.viewholder.CpHotViewHolder;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;

import java.util.List;

public class CpHotAdapter extends RecyclerView.Adapter<CpHotViewHolder> {

    private Context context;
    private List<CpHotBean.ValueBean.DatasBean> datas;

    public CpHotAdapter(Context context, List<CpHotBean.ValueBean.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public CpHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new CpHotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_cp, parent, false));
    }

    @Override
    public void onBindViewHolder(CpHotViewHolder holder, int position) {

        CpHotBean.ValueBean.DatasBean datasBean = datas.get(position);
        // A null entry skips every setText, so a recycled row keeps the text it last showed.
        if (datasBean != null) {
            holder.getTvPositionName().setText(SF.sf(datasBean.getPositionName()));
            // Area, experience and degree read as one line, e.g. " A  |   B  |   C", with each
            // separator carried by the text before it.
            holder.getTvAdress().setText(" " + SF.sf(datasBean.getAreaName()) + "  |  ");
            holder.getTvWorkTime().setText(" " + SF.sf(datasBean.getExperienceName()) + "  |  ");
            holder.getTvDegreee().setText(" " + SF.sf(datasBean.getDegreesName()));
            holder.getTvSalary().setText(SF.sf(datasBean.getSalaryName()));
            holder.getTvDate().setText(SF.sf(DateTimeUtils.formatDate(datasBean.getDate())));
        }

    }

    @Override
    public int getItemCount() {
        // A null list fails here, so the constructor needs a non-null list.
        return datas.size();
    }

}
