/*
 * Lists the skills of a ResumeSkillsResponse for the editor. The rows and the editing state go to
 * the DeletableRowsAdapter base, and bind fills each row's name and level text.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.constant.DictionaryData;
import com.ixnorex.serviceopening.model.ResumeSkillsResponse;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;

import java.util.List;

/**
 * 技能评价列表适配器; 编辑状态下每行显示删除按钮, 按钮的tag为行位置, 点击交给context(View.OnClickListener)处理
 */
public class SkillEvaluationAdapter extends DeletableRowsAdapter {
    private ResumeSkillsResponse data;

    public SkillEvaluationAdapter(Context context, ResumeSkillsResponse data) {
        super(context, R.layout.item_skill_evaluation);
        this.data = data;
    }

    @Override
    List<?> rows() {
        return data == null ? null : data.getSkills();
    }

    @Override
    boolean isEditing() {
        return data.isEditing();
    }

    @Override
    void bind(View row, int position) {
        SkillEvaluationItem item = (SkillEvaluationItem) getItem(position);
        ((TextView) row.findViewById(R.id.tv_skill_item_name)).setText(item.getName());
        // The level code is looked up in the SKILL_LEVEL dictionary; a code missing from it is
        // shown as empty text rather than null.
        String level = DictionaryData.SKILL_LEVEL.getMap().get(item.getLevel());
        ((TextView) row.findViewById(R.id.tv_skill_item_level)).setText(level == null ? "" : level);
    }
}
