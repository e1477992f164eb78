/*
 * Lists provinces by name in a RecyclerView. NameHolder, which CityItemAdapter also uses, binds a
 * name and reports clicks by the holder's current adapter position.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.Province;

import java.util.List;

/**
 * 省份列表
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.NameHolder> {

    /**
     * The reported position is the index in whichever adapter bound the row.
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }

    private List<Province> provinces;
    private Context context;
    private OnItemClickListener listener;

    public ProvinceAdapter(List<Province> provinces, Context context) {
        this.provinces = provinces;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameHolder(LayoutInflater.from(context).inflate(R.layout.item_province, parent, false));
    }

    @Override
    public void onBindViewHolder(NameHolder holder, int position) {
        // Only the province name is shown; the listener is passed on each bind, so a listener set
        // later reaches rows as they are rebound.
        holder.bind(provinces.get(position).getName(), listener);
    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    /** 一行名称, 点击时报告当前位置 */
    static class NameHolder extends RecyclerView.ViewHolder {
        TextView name;

        NameHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_province_name);
        }

        /**
         * A new click handler is attached on every bind, replacing the one from the row's earlier
         * use.
         */
        void bind(String text, final OnItemClickListener listener) {
            name.setText(text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after rows move; NO_POSITION while the row is being removed or laid
                    // out causes the click to be ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.OnItemClick(v, position);
                    }
                }
            });
        }
    }
}
