package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.model.EducationList;

/**
 * 教育经历列表: 学校, 学历 · 专业, 毕业时间; 编辑模式下显示删除按钮 (tag 为行号, 点击交给页面).
 */
public class EducationAdapter2 extends BaseAdapter {
    private Context context;
    private EducationList educationList;

    public EducationAdapter2(Context context, EducationList educationList) {
        this.context = context;
        this.educationList = educationList;
    }

    @Override
    public int getCount() {
        return educationList == null || educationList.getItems() == null ? 0 : educationList.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return educationList.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_education_experience, parent, false);
        }
        TextView school = (TextView) convertView.findViewById(R.id.tv_education_item_school);
        TextView major = (TextView) convertView.findViewById(R.id.tv_education_item_major);
        TextView time = (TextView) convertView.findViewById(R.id.tv_education_item_time);
        Button delete = (Button) convertView.findViewById(R.id.btn_online_list_item_delete);

        EducationItem item = (EducationItem) getItem(position);
        school.setText(item.getSchool() == null ? "" : item.getSchool());
        String degree = DictionaryData.DegreeDictionary.getMap().get(item.getDegree());
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(degree)) {
            sb.append(degree);
        }
        if (!TextUtils.isEmpty(item.getMajor())) {
            if (sb.length() > 0) {
                sb.append(" · ");
            }
            sb.append(item.getMajor());
        }
        major.setText(sb.toString());
        time.setText(TextUtils.isEmpty(item.getGraduateTime()) ? "" : "毕业时间: " + month(item.getGraduateTime()));

        delete.setTag(Integer.valueOf(position));
        delete.setVisibility(educationList.isEditMode() ? View.VISIBLE : View.GONE);
        if (context instanceof View.OnClickListener) {
            delete.setOnClickListener((View.OnClickListener) context);
        }
        return convertView;
    }

    /** "yyyyMM" → "yyyy-MM" */
    private static String month(String time) {
        if (time.length() >= 6 && TextUtils.isDigitsOnly(time.substring(0, 6))) {
            return time.substring(0, 4) + "-" + time.substring(4, 6);
        }
        return time;
    }
}
