/*
 * Lists other interview positions, filling the text fields and loading the company logo through
 * AsyncImageLoader for each bound row.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.image.AsyncImageLoader;
import com.ixnorex.serviceopening.model.InterviewItem;

import java.util.List;

/**
 * 其他面试职位: 公司logo, 职位, 月薪, 公司, 面试时间和地点
 */
public class InterviewAdapter extends RowsAdapter<InterviewItem> {
    private AsyncImageLoader imageLoader;

    public InterviewAdapter(List<InterviewItem> items, Context context) {
        super(context, items, R.layout.item_interview_position);
        this.imageLoader = new AsyncImageLoader(context);
    }

    @Override
    protected void bind(View row, InterviewItem item) {
        setText(row, R.id.tv_interview_item_position, item.getPositionName());
        setText(row, R.id.tv_interview_item_salary, item.getSalaryName());
        setText(row, R.id.tv_interview_item_company, item.getCompanyName());
        setText(row, R.id.tv_interview_item_time,
                TextUtils.isEmpty(item.getInterviewTime()) ? "" : "面试时间: " + item.getInterviewTime());
        // With an interview address, the prefixed address is shown. Without one, the area name is
        // shown with no prefix. The time line is empty when no time is given.
        setText(row, R.id.tv_interview_item_place,
                TextUtils.isEmpty(item.getInterviewAddr()) ? item.getAreaName() : "面试地点: " + item.getInterviewAddr());
        // Called on every bind, so a recycled row is given the logo URL of its current item.
        imageLoader.displayImage((ImageView) row.findViewById(R.id.iv_interview_item_logo), item.getLogoUrl());
    }
}
