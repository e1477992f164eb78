/*
 * Fills project rows from a ProjectExperienceList; DeletableRowsAdapter recycles the rows and sets
 * up the delete button, and the edit flag comes from the list object.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.model.ProjectExperienceList;

import java.util.List;

/**
 * 项目经验列表适配器; 编辑模式下每行显示删除按钮, 按钮的tag为行位置, 点击交给context(View.OnClickListener)处理
 */
public class ProjectExperienceAdapter extends DeletableRowsAdapter {
    private ProjectExperienceList data;

    public ProjectExperienceAdapter(Context context, ProjectExperienceList data) {
        super(context, R.layout.item_project_experience);
        this.data = data;
    }

    @Override
    List<?> rows() {
        return data == null ? null : data.getList();
    }

    @Override
    boolean isEditing() {
        return data.isEditMode();
    }

    @Override
    void bind(View row, int position) {
        // The name, role, month range and HTML-stripped introduction are written into the row's
        // four text views.
        ProjectExperience item = (ProjectExperience) getItem(position);
        ((TextView) row.findViewById(R.id.tv_project_item_name)).setText(item.getProjectName());
        ((TextView) row.findViewById(R.id.tv_project_item_position)).setText(item.getPosition());
        ((TextView) row.findViewById(R.id.tv_project_item_time)).setText(
                RowsAdapter.period(item.getStartTime(), item.getEndTime()));
        ((TextView) row.findViewById(R.id.tv_project_item_introduce)).setText(RowsAdapter.plain(item.getIntroduce()));
    }
}
