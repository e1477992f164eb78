/*
 * Shows resume education entries with school, graduation month, major with degree name, and the
 * description as plain text.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;

/**
 * 简历预览: 教育经历
 */
public class EducationAdapter extends RowsAdapter<EducationItem> {

    public EducationAdapter(Context context, ResumeDetailResponse response) {
        super(context, response == null ? null : response.getEducationList(), R.layout.item_preview_education);
    }

    @Override
    protected void bind(View row, EducationItem item) {
        setText(row, R.id.tv_preview_edu_school, item.getSchool());
        setText(row, R.id.tv_preview_edu_time, month(item.getGraduateTime()));
        // The degree code is turned into a name through the degree dictionary; an unknown code
        // gives null and join skips it.
        String degree = DictionaryData.DegreeDictionary.getMap().get(item.getDegree());
        // For example, major "计算机" and degree "本科" give "计算机 | 本科", and an empty major gives just
        // "本科".
        setText(row, R.id.tv_preview_edu_major, join(item.getMajor(), degree));
        setText(row, R.id.tv_preview_edu_experience, plain(item.getExperience()));
    }
}
