/*
 * Fills education rows from an EducationList for an editable list: DeletableRowsAdapter supplies
 * recycling and the delete button, and this class supplies the rows, the edit flag and the text of
 * each row.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.model.EducationList;

import java.util.List;

/**
 * 教育经历列表: 学校, 学历 · 专业, 毕业时间; 编辑模式下显示删除按钮 (tag 为行号, 点击交给页面).
 */
public class EducationAdapter2 extends DeletableRowsAdapter {
    private EducationList educationList;

    public EducationAdapter2(Context context, EducationList educationList) {
        super(context, R.layout.item_education_experience);
        this.educationList = educationList;
    }

    @Override
    List<?> rows() {
        return educationList == null ? null : educationList.getItems();
    }

    @Override
    boolean isEditing() {
        return educationList.isEditMode();
    }

    @Override
    void bind(View convertView, int position) {
        TextView school = (TextView) convertView.findViewById(R.id.tv_education_item_school);
        TextView major = (TextView) convertView.findViewById(R.id.tv_education_item_major);
        TextView time = (TextView) convertView.findViewById(R.id.tv_education_item_time);

        EducationItem item = (EducationItem) getItem(position);
        school.setText(item.getSchool() == null ? "" : item.getSchool());
        // The degree code is looked up in the dictionary map; a code with no entry gives null and
        // is left out of the line.
        String degree = DictionaryData.DegreeDictionary.getMap().get(item.getDegree());
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(degree)) {
            sb.append(degree);
        }
        // The separator is added only when both parts are present, e.g. "本科 · 计算机"; only a major
        // gives "计算机", and neither gives an empty line.
        if (!TextUtils.isEmpty(item.getMajor())) {
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(item.getMajor());
        }
        major.setText(sb.toString());
        // The prefix is added only when a time exists, e.g. "201507" shows "毕业时间: 2015-07".
        time.setText(TextUtils.isEmpty(item.getGraduateTime()) ? "" : "毕业时间: " + RowsAdapter.month(item.getGraduateTime()));
    }
}
