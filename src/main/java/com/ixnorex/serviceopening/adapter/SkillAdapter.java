/*
 * Fills one item_preview_skill row per skill of a ResumeDetailResponse for the resume preview,
 * with the skill's name and a level text.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.constant.DictionaryData;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;

/**
 * 简历预览: 技能评价
 */
public class SkillAdapter extends RowsAdapter<SkillEvaluationItem> {

    public SkillAdapter(Context context, ResumeDetailResponse response) {
        super(context, response == null ? null : response.getSkillList(), R.layout.item_preview_skill);
    }

    @Override
    protected void bind(View row, SkillEvaluationItem item) {
        setText(row, R.id.tv_preview_skill_name, item.getName());
        // The level code is mapped through the SKILL_LEVEL dictionary; unlike
        // SkillEvaluationAdapter, there is no empty-text fallback for a code the map lacks.
        setText(row, R.id.tv_preview_skill_level, DictionaryData.SKILL_LEVEL.getMap().get(item.getLevel()));
    }
}
