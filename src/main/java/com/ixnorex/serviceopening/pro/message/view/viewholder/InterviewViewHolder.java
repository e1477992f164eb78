/*
 * Binds an interview record to a list row: position, salary and area, a combined resume-source and
 * interview-date line, an optional rejection reason and a company logo. Taps on the detail link
 * are forwarded, with the row's adapter position, to a DetailListener that the owner supplies
 * through setDetailListener.
 */
package com.ixnorex.serviceopening.pro.message.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

public class InterviewViewHolder extends BaseViewHolder<HasDeliverBean.ValueBean> {

    TextView tvPosnameInterview,tvSalaryLocationInterview,tvOnlineFromHasDeliver,tvResult;
    TextView tvInterviewToDetail;
    ImageView ivIconInterview;
    public InterviewViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_interview);
        tvPosnameInterview=$(R.id.tv_posname_interview);
        tvSalaryLocationInterview=$(R.id.tv_salary_location_interview);
        tvOnlineFromHasDeliver=$(R.id.tv_online_from_deliver);
        ivIconInterview=$(R.id.iv_icon_interview);
        tvResult=$(R.id.tv_result_title);
        tvInterviewToDetail=$(R.id.tv_interview_to_detail);

    }

    @Override
    public void setData(HasDeliverBean.ValueBean data) {
        super.setData(data);

        tvPosnameInterview.setText(SF.sf(data.getPositionName()));
        tvSalaryLocationInterview.setText(SF.sf(data.getSalaryName()) + " / " + SF.sf(data.getAreaName()));

        // A new listener replaces the old one on every bind; detailListener must be set before any
        // tap, since it is called without a null check.
        tvInterviewToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time.
                detailListener.detailClickListener(getAdapterPosition());
            }
        });
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd");
        String transTime;
        try {
            // DateFormat.format accepts the Long as a Number of epoch milliseconds; a non-numeric
            // or null interviewTime falls to the catch and is kept as is.
            transTime=simpleDateFormat.format(Long.parseLong(data.getInterviewTime()));

        } catch (NumberFormatException e) {
            transTime=data.getInterviewTime();
        }
        // The line is hidden only when both parts count as null by SF.isNull; otherwise it is
        // shown, joining the two with a middle dot even if one side is blank.
        if(SF.isNull(data.getResumeTypeName())&&SF.isNull(transTime)){
           tvOnlineFromHasDeliver.setVisibility(View.GONE);
        }else {
            tvOnlineFromHasDeliver.setVisibility(View.VISIBLE);
        }
        tvOnlineFromHasDeliver.setText(SF.sf(data.getResumeTypeName())+"·"+SF.sf(transTime));


        // Only null hides the reason; an empty string still shows the label prefix that marks it
        // as the reason.
        if(data.getResult()!=null) {
            tvResult.setText("不合适理由：" + SF.sf(data.getResult()));
            tvResult.setVisibility(View.VISIBLE);
        }else {
            tvResult.setVisibility(View.GONE);
        }
        // getLogoUrl must be non-null, since replace is called on it before Picasso loads the
        // image.
        Picasso.with(getContext()).load(data.getLogoUrl().replace("www.staging.example","192.168.0.30")).into(ivIconInterview);
    }
    DetailListener detailListener;

    public void setDetailListener(DetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public interface DetailListener{
        void detailClickListener(int position);
    }
}
