package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.image.AsyncImageLoader;
import com.ixnorex.serviceopening.model.InterviewItem;

import java.util.List;

/**
 * 其他面试职位: 公司logo, 职位, 月薪, 公司, 面试时间和地点
 */
public class InterviewAdapter extends BaseAdapter {
    private List<InterviewItem> items;
    private Context context;
    private AsyncImageLoader imageLoader;

    public InterviewAdapter(List<InterviewItem> items, Context context) {
        this.items = items;
        this.context = context;
        this.imageLoader = new AsyncImageLoader(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_position, parent, false);
        }
        ImageView logo = (ImageView) convertView.findViewById(R.id.iv_interview_item_logo);
        TextView name = (TextView) convertView.findViewById(R.id.tv_interview_item_position);
        TextView salary = (TextView) convertView.findViewById(R.id.tv_interview_item_salary);
        TextView company = (TextView) convertView.findViewById(R.id.tv_interview_item_company);
        TextView time = (TextView) convertView.findViewById(R.id.tv_interview_item_time);
        TextView place = (TextView) convertView.findViewById(R.id.tv_interview_item_place);

        InterviewItem item = items.get(position);
        name.setText(text(item.getPositionName()));
        salary.setText(text(item.getSalaryName()));
        company.setText(text(item.getCompanyName()));
        time.setText(TextUtils.isEmpty(item.getInterviewTime()) ? "" : "面试时间: " + item.getInterviewTime());
        place.setText(TextUtils.isEmpty(item.getInterviewAddr()) ? text(item.getAreaName()) : "面试地点: " + item.getInterviewAddr());
        imageLoader.displayImage(logo, item.getLogoUrl());
        return convertView;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
