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
import com.ixnorex.serviceopening.model.JobListResponse.JobItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 职位列表: 公司logo, 职位名称, 月薪, 公司, 地区 / 经验 / 学历, 发布日期
 */
public class JobAdapter extends BaseAdapter {
    private Context context;
    private List<JobItem> jobs;
    private AsyncImageLoader imageLoader;

    public JobAdapter(Context context, List<JobItem> jobs) {
        this.context = context;
        this.jobs = jobs;
        this.imageLoader = new AsyncImageLoader(context);
    }

    @Override
    public int getCount() {
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public Object getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_job, parent, false);
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.iv_job_logo);
            holder.position = (TextView) convertView.findViewById(R.id.tv_job_position);
            holder.salary = (TextView) convertView.findViewById(R.id.tv_job_salary);
            holder.company = (TextView) convertView.findViewById(R.id.tv_job_company);
            holder.require = (TextView) convertView.findViewById(R.id.tv_job_require);
            holder.date = (TextView) convertView.findViewById(R.id.tv_job_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobItem job = jobs.get(position);
        holder.position.setText(text(job.getPositionName()));
        holder.salary.setText(text(job.getSalaryName()));
        String company = TextUtils.isEmpty(job.getCompanyShortName()) ? job.getCompanyName() : job.getCompanyShortName();
        holder.company.setText(text(company));
        holder.require.setText(PositionCollectionAdapter.join(job.getAreaName(), job.getExperienceName(), job.getDegreesName()));
        holder.date.setText(date(job.getDate()));
        imageLoader.displayImage(holder.logo, job.getLogoUrl());
        return convertView;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 发布时间: 毫秒数显示为 yyyy-MM-dd, 其他原样显示 */
    private static String date(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(date)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(date)));
            } catch (NumberFormatException e) {
                return date;
            }
        }
        return date;
    }

    static class ViewHolder {
        ImageView logo;
        TextView position;
        TextView salary;
        TextView company;
        TextView require;
        TextView date;
    }
}
