/*
 * Shows a summary of the user's online resume, either as a filled card or as an incomplete panel,
 * and opens the resume screen on request. The layout is bound in initContentView, so setJobBi
 * needs to run after that. setJobBi stores the resume id in a static field, picks the visible
 * container from the bi flag and fills the text through SF. widgetClick and the position-name
 * click both pass an id to toResume, which starts ResumeActivity with it under the "rid" extra.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.base.view.CircleImageView;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

public class JobBiFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance, and the last setJobBi call on any of them decides
     * which resume the buttons open.
     */
    static String resumeId;
    @BindView(R.id.ll_complete_container)
    LinearLayout llCompleteContainer;
    @BindView(R.id.ll_uncompete_container)
    LinearLayout llUncompeteContainer;
    @BindView(R.id.iv_photo_job)
    CircleImageView circleImageView;
    @BindView(R.id.tv_user_name_job)
    TextView tvUserNameJob;
    @BindView(R.id.tv_completion_degree_job)
    TextView tvCompletionDegreeJob;
    @BindView(R.id.tv_pos_name_job)
    TextView tvPosNameJob;
    @BindView(R.id.tv_salary_name_job)
    TextView tvSalaryNameJob;
    @BindView(R.id.tv_addr_dgre_exp_job)
    TextView tvAddrDgreExpJob;
    @BindView(R.id.tv_sch_pref_job)
    TextView tvSchPrefJob;
    @BindView(R.id.tv_comp_posi_job)
    TextView tvCompPosiJob;

    @Override
    public int getContentView() {
        return R.layout.fragment_bi_job;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
    }

    public void setJobBi(final BinfoBean.ValueBean valueBean){
        // getBi() is read before the flag check, so bi has to be present even when the flag is
        // false. The empty-string concatenation turns the id into text, for example 42 becomes
        // "42".
        resumeId = valueBean.getBi().getResumeId()+"";
        if (valueBean.isBiFlag()){
            llCompleteContainer.setVisibility(View.VISIBLE);
            llUncompeteContainer.setVisibility(View.GONE);
            BinfoBean.ValueBean.BiBean biBean = valueBean.getBi();

            tvUserNameJob.setText(SF.sf(biBean.getName())+"的在线简历完整度：");
            tvCompletionDegreeJob.setText(SF.sf(biBean.getCent()));
            tvPosNameJob.setText(SF.sf( biBean.getPositionCategoryName()));
            tvSalaryNameJob.setText(SF.sf( biBean.getSalary()));
            // Without expectations, the position line turns into a prompt that opens the resume
            // and the address line is blanked. With them, the listener is removed so the prompt
            // action from an earlier call does not stay attached.
            if (valueBean.isExpectFlag()){
                tvAddrDgreExpJob.setText(SF.sf(biBean.getCity())+"-"+SF.sf(biBean.getDegreeName())+"-"+SF.sf(biBean.getWorktime()));
                tvPosNameJob.setOnClickListener(null);
            }else {
                tvAddrDgreExpJob.setText("");
                tvPosNameJob.setText(getString(R.string.job_complete_resume_info));
                tvPosNameJob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toResume(valueBean.getBi().getResumeId()+"");
                    }
                });

            }

            // Optional lines are hidden rather than shown empty when SF.isNotNull rejects the
            // value.
            if(SF.isNotNull(biBean.getEducation())){
                tvSchPrefJob.setText(SF.sf(biBean.getEducation()));
                tvSchPrefJob.setVisibility(View.VISIBLE);
            }else {
                tvSchPrefJob.setVisibility(View.GONE);
            }
            if(SF.isNotNull(biBean.getExperience())){
                tvCompPosiJob.setText(SF.sf(biBean.getExperience()));
                tvCompPosiJob.setVisibility(View.VISIBLE);
            }else {
                tvCompPosiJob.setVisibility(View.GONE);
            }

            // The photo URL comes from a static field on AppModule rather than from the bean, and
            // it gets a fixed host substitution before Picasso loads it into the circular view.
            if (SF.isNotNull (AppModule.faceurl)) {
                Picasso.with(getActivity()).load(AppModule.faceurl.replace("dev.example","192.168.0.30")).into(circleImageView);
            } else {
                circleImageView.setImageResource(R.drawable.default_photo);
            }

            
        }else {
            // Only the visibility changes here, so the fields of the hidden card keep whatever an
            // earlier call wrote into them.
            llCompleteContainer.setVisibility(View.GONE);
            llUncompeteContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_to_baseinfo_job, R.id.tv_to_expect_job})
    public void widgetClick(View view) {
        // Both buttons open the same resume, and clicks do nothing while SF.isNull still reports
        // the stored id as empty.
        if (!SF.isNull(resumeId)){
            switch (view.getId()) {
                case R.id.tv_to_baseinfo_job:
                    toResume(resumeId);
                    break;
                case R.id.tv_to_expect_job:
                    toResume(resumeId);
                    break;
            }
        }

    }

    private void toResume(String resumeId){
        Intent intent = new Intent(getActivity(), ResumeActivity.class);
        // The empty-string prefix keeps the extra a String, which is how ResumeActivity receives
        // the id.
        intent.putExtra("rid",""+resumeId);
        startActivity(intent);
    }
}
