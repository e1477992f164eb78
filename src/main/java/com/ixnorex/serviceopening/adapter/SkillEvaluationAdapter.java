package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.constant.DictionaryData;
import com.ixnorex.serviceopening.model.ResumeSkillsResponse;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;

/**
 * 技能评价列表适配器; 编辑状态下每行显示删除按钮, 按钮的tag为行位置, 点击交给context(View.OnClickListener)处理
 */
public class SkillEvaluationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ResumeSkillsResponse data;

    public SkillEvaluationAdapter(Context context, ResumeSkillsResponse data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null || data.getSkills() == null ? 0 : data.getSkills().size();
    }

    @Override
    public Object getItem(int position) {
        return data.getSkills().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_skill_evaluation, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_skill_item_name);
            holder.levelText = (TextView) convertView.findViewById(R.id.tv_skill_item_level);
            holder.deleteButton = convertView.findViewById(R.id.btn_online_list_item_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SkillEvaluationItem item = (SkillEvaluationItem) getItem(position);
        holder.nameText.setText(item.getName());
        String level = DictionaryData.SKILL_LEVEL.getMap().get(item.getLevel());
        holder.levelText.setText(level == null ? "" : level);
        holder.deleteButton.setVisibility(data.isEditing() ? View.VISIBLE : View.GONE);
        holder.deleteButton.setTag(Integer.valueOf(position));
        if (context instanceof View.OnClickListener) {
            holder.deleteButton.setOnClickListener((View.OnClickListener) context);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
        TextView levelText;
        View deleteButton;
    }
}
