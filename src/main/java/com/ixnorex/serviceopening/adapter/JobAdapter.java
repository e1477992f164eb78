/*
 * Lists job postings: the text fields are filled, the company's short name is preferred,
 * requirement parts are joined, the publish date is formatted and the logo is loaded
 * asynchronously.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
public class JobAdapter extends RowsAdapter<JobItem> {
    private AsyncImageLoader imageLoader;

    public JobAdapter(Context context, List<JobItem> jobs) {
        super(context, jobs, R.layout.item_job);
        this.imageLoader = new AsyncImageLoader(context);
    }

    @Override
    protected void bind(View row, JobItem job) {
        setText(row, R.id.tv_job_position, job.getPositionName());
        setText(row, R.id.tv_job_salary, job.getSalaryName());
        // Falls back to the full company name when the short name is empty.
        setText(row, R.id.tv_job_company,
                TextUtils.isEmpty(job.getCompanyShortName()) ? job.getCompanyName() : job.getCompanyShortName());
        // Empty parts are dropped, e.g. area "上海" with no experience and degree "本科" gives "上海 |
        // 本科".
        setText(row, R.id.tv_job_require,
                join(job.getAreaName(), job.getExperienceName(), job.getDegreesName()));
        setText(row, R.id.tv_job_date, date(job.getDate()));
        imageLoader.displayImage((ImageView) row.findViewById(R.id.iv_job_logo), job.getLogoUrl());
    }

    /** 发布时间: 毫秒数显示为 yyyy-MM-dd, 其他原样显示 */
    private static String date(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // A digit-only value is treated as milliseconds since the epoch and formatted in the
        // device's default time zone.
        if (TextUtils.isDigitsOnly(date)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(date)));
            } catch (NumberFormatException e) {
                return date;
            }
        }
        return date;
    }
}
