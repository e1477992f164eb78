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
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.model.ExperienceListResult;

/**
 * 工作经历列表: 公司, 职位, 起止时间; 编辑模式下显示删除按钮 (tag 为行号, 点击交给页面).
 */
public class ExperienceAdapter extends BaseAdapter {
    private Context context;
    private ExperienceListResult result;

    public ExperienceAdapter(Context context, ExperienceListResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result == null || result.getList() == null ? 0 : result.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return result.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_job_experience, parent, false);
        }
        TextView company = (TextView) convertView.findViewById(R.id.tv_experience_item_company);
        TextView positionName = (TextView) convertView.findViewById(R.id.tv_experience_item_position);
        TextView time = (TextView) convertView.findViewById(R.id.tv_experience_item_time);
        Button delete = (Button) convertView.findViewById(R.id.btn_online_list_item_delete);

        ExperienceItem item = (ExperienceItem) getItem(position);
        company.setText(item.getCompanyName() == null ? "" : item.getCompanyName());
        positionName.setText(item.getPositionName() == null ? "" : item.getPositionName());
        time.setText(month(item.getStartTime()) + " 至 " + month(item.getEndTime()));

        delete.setTag(Integer.valueOf(position));
        delete.setVisibility(result.isEditing() ? View.VISIBLE : View.GONE);
        if (context instanceof View.OnClickListener) {
            delete.setOnClickListener((View.OnClickListener) context);
        }
        return convertView;
    }

    /** "yyyyMM" → "yyyy-MM" */
    private static String month(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() >= 6 && TextUtils.isDigitsOnly(time.substring(0, 6))) {
            return time.substring(0, 4) + "-" + time.substring(4, 6);
        }
        return time;
    }
}
