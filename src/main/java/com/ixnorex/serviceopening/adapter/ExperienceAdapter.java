/*
 * Fills work-experience rows from an ExperienceListResult; DeletableRowsAdapter handles view reuse
 * and the delete button, and the edit flag comes from the result object.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.model.ExperienceListResult;

import java.util.List;

/**
 * 工作经历列表: 公司, 职位, 起止时间; 编辑模式下显示删除按钮 (tag 为行号, 点击交给页面).
 */
public class ExperienceAdapter extends DeletableRowsAdapter {
    private ExperienceListResult result;

    public ExperienceAdapter(Context context, ExperienceListResult result) {
        super(context, R.layout.item_job_experience);
        this.result = result;
    }

    @Override
    List<?> rows() {
        return result == null ? null : result.getList();
    }

    @Override
    boolean isEditing() {
        return result.isEditing();
    }

    @Override
    void bind(View convertView, int position) {
        TextView company = (TextView) convertView.findViewById(R.id.tv_experience_item_company);
        TextView positionName = (TextView) convertView.findViewById(R.id.tv_experience_item_position);
        TextView time = (TextView) convertView.findViewById(R.id.tv_experience_item_time);

        ExperienceItem item = (ExperienceItem) getItem(position);
        company.setText(item.getCompanyName() == null ? "" : item.getCompanyName());
        positionName.setText(item.getPositionName() == null ? "" : item.getPositionName());
        // period formats both ends with month, so "201403" and "201506" show "2014-03 至 2015-06";
        // an empty end gives "2014-03 至 ".
        time.setText(RowsAdapter.period(item.getStartTime(), item.getEndTime()));
    }
}
