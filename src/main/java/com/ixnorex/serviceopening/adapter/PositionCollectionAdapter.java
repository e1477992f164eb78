package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.entity.PositionItem;
import com.ixnorex.serviceopening.image.CompanyLogoLoader;

import java.util.ArrayList;

/**
 * 职位收藏列表适配器
 */
public class PositionCollectionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<PositionItem> positions;
    private FragmentManager fragmentManager;
    private CompanyLogoLoader logoLoader;

    public PositionCollectionAdapter(Context context, ArrayList<PositionItem> positions, FragmentManager fragmentManager) {
        this.inflater = LayoutInflater.from(context);
        this.positions = positions;
        this.fragmentManager = fragmentManager;
        this.logoLoader = new CompanyLogoLoader(context);
    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public Object getItem(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return positions.get(position).getPositionId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_position_collection, parent, false);
            holder = new ViewHolder();
            holder.logoImage = (ImageView) convertView.findViewById(R.id.iv_collection_item_logo);
            holder.positionText = (TextView) convertView.findViewById(R.id.tv_collection_item_position);
            holder.salaryText = (TextView) convertView.findViewById(R.id.tv_collection_item_salary);
            holder.companyText = (TextView) convertView.findViewById(R.id.tv_collection_item_company);
            holder.requireText = (TextView) convertView.findViewById(R.id.tv_collection_item_require);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_collection_item_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PositionItem item = positions.get(position);
        holder.positionText.setText(item.getPositionName());
        holder.salaryText.setText(item.getSalaryName());
        holder.companyText.setText(TextUtils.isEmpty(item.getCompanyShortName())
                ? item.getCompanyName() : item.getCompanyShortName());
        holder.requireText.setText(join(item.getAreaName(), item.getExperienceName(), item.getDegreesName()));
        holder.dateText.setText(item.getDate());
        logoLoader.load(holder.logoImage, item.getLogoUrl());
        return convertView;
    }

    /**
     * 地区 | 经验 | 学历, 空项不显示
     */
    static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    private static class ViewHolder {
        ImageView logoImage;
        TextView positionText;
        TextView salaryText;
        TextView companyText;
        TextView requireText;
        TextView dateText;
    }
}
