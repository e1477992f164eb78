/*
 * Shows a skill list inside this LinearLayout. setResumeData stores the listener, clears any old
 * rows, and then builds one inflated row per SkiListBean in list order. initView fills each row
 * with the skill name, a progress bar at the skill level and a level label, and wires its delete
 * and edit buttons.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.pro.common.AppEnum;
import com.ixnorex.serviceopening.utils.SF;

import java.util.List;

/**
 * functional：         简历界面 -》客户端 —》 技能介绍
 */
public class SkillView extends LinearLayout{

    private Context context;

    /**
     * Action codes sent as the type argument. Unlike ResumeView, here type tells delete (4) from
     * edit (5), and id is the skill id.
     */
    public static int DEL=4;
    public static int EDIT=5;

    public SkillView(Context context) {
        this(context,null);
    }

    public SkillView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SkillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    /**
     * 设置
     * @param skiList
     */
    public void setResumeData(List<ResumeBean.ValueBean.SkiListBean> skiList, ResumeOnclickListener listener){
        // skiList must not be null, because the loop calls size() on it without a check.
        this.listener=listener;
        removeAllViews();
        for (int i=0;i<skiList.size();i++) {
            View develView=LayoutInflater.from(context).inflate(R.layout.item_skill,null);
            initView(develView,skiList.get(i));
            addView(develView);
        }
    }

    /****
     *  各个控件资源初始化
     */
    private void initView(View develView,final ResumeBean.ValueBean.SkiListBean skill){
        TextView name1= (TextView) develView.findViewById(R.id.tv_skill_name1);
        ProgressBar progressBar1= (ProgressBar) develView.findViewById(R.id.pb_progressbar1);
        TextView nameDetail= (TextView) develView.findViewById(R.id.skill_name_detail);
        ImageView ivItemEditSkill= (ImageView) develView.findViewById(R.id.iv_item_edit_skill);
        ImageView ivItemDelSkill= (ImageView) develView.findViewById(R.id.iv_item_del_skill);

        name1.setText(SF.sf(skill.getSkillName()));
        // The raw level is used as the bar's progress, so it is read against the bar's max.
        progressBar1.setProgress(skill.getSkillLevel());
        String nameByLevel="";
        // If the level-name lookup throws, the stack trace is printed and the label stays empty
        // instead of the row failing to build.
        try {
            nameByLevel= AppEnum.Skill.getNameByLevel(skill.getSkillLevel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        nameDetail.setText(nameByLevel);

        ivItemDelSkill.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the tapped image itself, and the listener field is read at tap time.
                listener.resumeListener(v,skill.getSkillId(),DEL);
            }
        });
        ivItemEditSkill.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(v,skill.getSkillId(),EDIT);
            }
        });
    }



    private ResumeOnclickListener listener;

    public interface ResumeOnclickListener{
        void resumeListener(View v,int id,int type);
    }
}
