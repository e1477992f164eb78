/*
 * Builds a vertical list of resume rows inside this LinearLayout from one of four bean lists:
 * work, education, project or custom template entries. Each public setter first clears all
 * children, then inflates one row per list element through a matching private builder and appends
 * the rows in list order. Work, education and project rows share one item layout. Their delete and
 * edit taps go to the single listener field, tagged with WORK_TYPE, EDU_TYPE or PRO_TYPE. Custom
 * rows use a separate layout and register no taps.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.SF;

import java.util.List;

/**
 * functional：         简历界面——》开发经历列表
 */
public class ResumeView extends LinearLayout{

    private Context context;
    /**
     * Type codes passed as the third argument of resumeListener, so one callback can tell which
     * kind of record a tap came from: 1 work, 2 education, 3 project.
     */
    public static int WORK_TYPE=1;//工作经历
    public static int EDU_TYPE=2;//教育经历
    public static int PRO_TYPE=3;//项目经历

    public ResumeView(Context context) {
        this(context,null);
    }

    public ResumeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ResumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept so the row builders can call LayoutInflater.from on it.
        this.context=context;
    }

    /**
     * 设置工作经历列表
     * @param workList
     */
    public void setResumeData(List<ResumeBean.ValueBean.WorkListBean> workList, ResumeOnclickListener listener){
        // Clearing first means each call replaces the whole list rather than appending to it. A
        // null list leaves the view empty and keeps whatever listener was stored by an earlier
        // call.
        removeAllViews();
        if (workList!= null) {
            // Stored only when the list is non-null. The row click handlers read this field when
            // the tap happens, not when the row is built.
            this.listener= listener;
            int count=workList.size();
            for (int i=0;i<count;i++) {
                View develView=getWorkView(workList.get(i),i);
                addView(develView);
            }
        }
    }

    /**
     * 设置教育经历列表
     * @param eduList
     */
    public void setEduData(List<ResumeBean.ValueBean.EduListBean> eduList,ResumeOnclickListener eduListener){
        // Same clear-then-rebuild pattern as setResumeData, using the education builder.
        removeAllViews();
        if (eduList!= null) {
            listener = eduListener;
            int count = eduList.size();
            for (int i = 0; i < count; i++) {
                View eduView = getEduView(eduList.get(i), i);
                addView(eduView);
            }
        }
    }

    /**
     * 设置项目经历信息
     * @param proList
     */
    public void setProData(List<ResumeBean.ValueBean.ProListBean> proList,ResumeOnclickListener proListener){
        // Same pattern again; project rows are built without a position argument.
        removeAllViews();
        if (proList!= null) {
            listener = proListener;
            int count = proList.size();
            for (int i = 0; i < count; i++) {
                View proView = getProView(proList.get(i));
                addView(proView);
            }
        }
    }

    /**
     * 自定义模块信息
     * @param templatesBeanList
     */
    public void setCustmeData(List<ResumeBean.ValueBean.TemplatesBean> templatesBeanList){
        // Rebuilds from template beans and leaves the listener untouched, since custom rows wire
        // no delete or edit taps.
        removeAllViews();
        if (templatesBeanList!= null) {
            int count = templatesBeanList.size();
            for (int i = 0; i < templatesBeanList.size(); i++) {
                View temView = getCustomeView(templatesBeanList.get(i));
                addView(temView);
            }
        }
    }

    private ResumeOnclickListener listener;
    /**
     * Callback for row actions. v is the tapped image, id is the record id taken from the bean,
     * and type is one of the type codes. Delete and edit taps on the same row pass the same id and
     * type, so the implementer has to inspect v, for example its view id, to know which action was
     * requested.
     */
    public interface ResumeOnclickListener{
        void resumeListener(View v,int id,int type);
    }

    /**
     *  工作经历
     * @param workBean
     * @param position
     * @return
     */
    private View getWorkView(final ResumeBean.ValueBean.WorkListBean workBean, int position) {
        // Inflating with a null parent means layout_ attributes on the item layout's root are not
        // applied. addView then gives the row this LinearLayout's default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_resume, null);
        TextView tvTimeDevelResume = (TextView) inflate.findViewById(R.id.tv_time_devel_resume);
        TextView tvTitleDevelResume = (TextView) inflate.findViewById(R.id.tv_title_devel_resume);
        TextView tvDevelIntroduceResume = (TextView) inflate.findViewById(R.id.tv_devel_introduce_resume);
        final ImageView ivItemDelResume = (ImageView) inflate.findViewById(R.id.iv_item_del_resume);
        final ImageView ivItemEditResume = (ImageView) inflate.findViewById(R.id.iv_item_edit_resume);
        // Shows start and end joined by a hyphen, each value first passed through
        // AppUtil.addPointToTime.
        tvTimeDevelResume.setText(AppUtil.addPointToTime(workBean.getStartTime())+"-"+AppUtil.addPointToTime(workBean.getEndTime()));
        tvTitleDevelResume.setText(SF.sf(workBean.getCompanyName()) + " - " + SF.sf(workBean.getPositionName()));
        // The experience text is parsed as HTML, so markup in the stored string is rendered as
        // styling rather than shown literally.
        tvDevelIntroduceResume.setText(Html.fromHtml(SF.sf(workBean.getExperience())));

        ivItemDelResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whichever listener the latest non-null setter call stored, because the
                // field is read at tap time.
                listener.resumeListener(ivItemDelResume,workBean.getExperienceId(),WORK_TYPE);
            }
        });

        ivItemEditResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(ivItemEditResume,workBean.getExperienceId(),WORK_TYPE);
            }
        });

        return inflate;
    }

    /**
     * 教育经历
     * @param eduBean
     * @param position
     * @return
     */
    private View getEduView(final ResumeBean.ValueBean.EduListBean eduBean, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_resume, null);
        TextView tvTimeDevelResume = (TextView) inflate.findViewById(R.id.tv_time_devel_resume);
        TextView tvTitleDevelResume = (TextView) inflate.findViewById(R.id.tv_title_devel_resume);
        TextView tvDevelIntroduceResume = (TextView) inflate.findViewById(R.id.tv_devel_introduce_resume);
        final ImageView ivItemDelResume = (ImageView) inflate.findViewById(R.id.iv_item_del_resume);
        final ImageView ivItemEditResume = (ImageView) inflate.findViewById(R.id.iv_item_edit_resume);
        // Education rows show a single time value from getGraduateTime instead of a start-end
        // range.
        tvTimeDevelResume.setText(AppUtil.addPointToTime(eduBean.getGraduateTime()));
        tvTitleDevelResume.setText(SF.sf(eduBean.getSchool()));
        tvDevelIntroduceResume.setText(Html.fromHtml(SF.sf(eduBean.getExperience())));

        ivItemDelResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(ivItemDelResume,eduBean.getEducationId(),EDU_TYPE);
            }
        });

        ivItemEditResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(ivItemEditResume,eduBean.getEducationId(),EDU_TYPE);
            }
        });

        return inflate;
    }

    /**
     * 获取项目经历布局view
     * @param proBean
     * @return
     */
    private View getProView(final ResumeBean.ValueBean.ProListBean proBean) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_resume, null);
        TextView tvTimeDevelResume = (TextView) inflate.findViewById(R.id.tv_time_devel_resume);
        TextView tvTitleDevelResume = (TextView) inflate.findViewById(R.id.tv_title_devel_resume);
        TextView tvDevelIntroduceResume = (TextView) inflate.findViewById(R.id.tv_devel_introduce_resume);
        final ImageView ivItemDelResume = (ImageView) inflate.findViewById(R.id.iv_item_del_resume);
        final ImageView ivItemEditResume = (ImageView) inflate.findViewById(R.id.iv_item_edit_resume);
        tvTimeDevelResume.setText(AppUtil.addPointToTime(proBean.getStartTime())+"-"+AppUtil.addPointToTime(proBean.getEndTime()));
        tvTitleDevelResume.setText(SF.sf(proBean.getProjectName()));
        // As with work rows, the project introduction is parsed as HTML.
        tvDevelIntroduceResume.setText(Html.fromHtml(SF.sf(proBean.getProjectIntroduce())));
        ivItemDelResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(ivItemDelResume,proBean.getProjectId(),PRO_TYPE);
            }
        });

        ivItemEditResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.resumeListener(ivItemEditResume,proBean.getProjectId(),PRO_TYPE);
            }
        });
        return inflate;
    }

    /***
     * 自定义布局view
     * @param templatesBean
     * @return
     */
    private View getCustomeView(ResumeBean.ValueBean.TemplatesBean templatesBean) {
        // Custom rows use a different layout with only a title and a content line. Unlike the
        // other row types, the content here is set as plain text and not parsed as HTML.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_custom_resume, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title_custome_resume);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content_custome_resume);
        tvTitle.setText(SF.sf(templatesBean.getTitle()));
        tvContent.setText(SF.sf(templatesBean.getContent()));
       return inflate;
    }

}
