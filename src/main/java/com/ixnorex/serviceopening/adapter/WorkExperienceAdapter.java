/*
 * Fills one item_preview_work row per work experience of a ResumeDetailResponse for the resume
 * preview. A null response passes a null list to the RowsAdapter base.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;

/**
 * 简历预览: 工作经历
 */
public class WorkExperienceAdapter extends RowsAdapter<ExperienceItem> {

    public WorkExperienceAdapter(Context context, ResumeDetailResponse response) {
        super(context, response == null ? null : response.getWorkList(), R.layout.item_preview_work);
    }

    @Override
    protected void bind(View row, ExperienceItem item) {
        setText(row, R.id.tv_preview_work_company, item.getCompanyName());
        // The time row shows the period helper's text built from the start and end times; the
        // description goes through plain before it is shown.
        setText(row, R.id.tv_preview_work_time, period(item.getStartTime(), item.getEndTime()));
        setText(row, R.id.tv_preview_work_position, item.getPositionName());
        setText(row, R.id.tv_preview_work_description, plain(item.getDescription()));
    }
}
