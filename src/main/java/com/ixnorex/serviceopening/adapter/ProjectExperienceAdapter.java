package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.model.ProjectExperienceList;

/**
 * 项目经验列表适配器; 编辑模式下每行显示删除按钮, 按钮的tag为行位置, 点击交给context(View.OnClickListener)处理
 */
public class ProjectExperienceAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ProjectExperienceList data;

    public ProjectExperienceAdapter(Context context, ProjectExperienceList data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null || data.getList() == null ? 0 : data.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_project_experience, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_project_item_name);
            holder.positionText = (TextView) convertView.findViewById(R.id.tv_project_item_position);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_project_item_time);
            holder.introduceText = (TextView) convertView.findViewById(R.id.tv_project_item_introduce);
            holder.deleteButton = convertView.findViewById(R.id.btn_online_list_item_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectExperience item = (ProjectExperience) getItem(position);
        holder.nameText.setText(item.getProjectName());
        holder.positionText.setText(item.getPosition());
        holder.timeText.setText(formatMonth(item.getStartTime()) + " 至 " + formatMonth(item.getEndTime()));
        String introduce = item.getIntroduce();
        if (TextUtils.isEmpty(introduce) || "null".equals(introduce)) {
            holder.introduceText.setText("");
        } else {
            holder.introduceText.setText(Html.fromHtml(introduce).toString().trim());
        }
        holder.deleteButton.setVisibility(data.isEditMode() ? View.VISIBLE : View.GONE);
        holder.deleteButton.setTag(Integer.valueOf(position));
        if (context instanceof View.OnClickListener) {
            holder.deleteButton.setOnClickListener((View.OnClickListener) context);
        }
        return convertView;
    }

    /**
     * "201503" -> "2015-03"
     */
    static String formatMonth(String time) {
        if (time == null || "null".equals(time)) {
            return "";
        }
        if (time.length() >= 6 && time.indexOf('-') < 0) {
            return time.substring(0, 4) + "-" + time.substring(4, 6);
        }
        return time;
    }

    private static class ViewHolder {
        TextView nameText;
        TextView positionText;
        TextView timeText;
        TextView introduceText;
        View deleteButton;
    }
}
