/*
 * Shows resume projects with name, month range, role and the introduction stripped of HTML.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;

/**
 * 简历预览: 项目经验
 */
public class ProjectAdapter extends RowsAdapter<ProjectExperience> {

    public ProjectAdapter(Context context, ResumeDetailResponse response) {
        super(context, response == null ? null : response.getProjectList(), R.layout.item_preview_project);
    }

    @Override
    protected void bind(View row, ProjectExperience item) {
        setText(row, R.id.tv_preview_project_name, item.getProjectName());
        // Both ends are turned into months, e.g. "201501" and "201512" show "2015-01 至 2015-12".
        setText(row, R.id.tv_preview_project_time, period(item.getStartTime(), item.getEndTime()));
        setText(row, R.id.tv_preview_project_position, item.getPosition());
        setText(row, R.id.tv_preview_project_introduce, plain(item.getIntroduce()));
    }
}
