/*
 * Binds one delivered application record to a list row: position, salary and company, resume
 * source, apply and communication dates, a company logo, and a progress mask whose stage comes
 * from the send status. The constructor looks up each child view once, and setData fills them on
 * every bind. Each field is rewritten on each bind, so a recycled row keeps nothing from the
 * record it showed before. Date fields fall back to raw text or blank instead of failing the bind.
 */
package com.ixnorex.serviceopening.pro.message.view.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.ProgressBarImageView;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HasDeliveredViewHolder extends BaseViewHolder<HasDeliverBean.ValueBean> {


    ProgressBarImageView progressBarImageView;
    ImageView ivIconHasDeliver;
    TextView tvPosnameHasDeliver, tvMatchNumHasDeliver,
            tvSalaryLocationHasDeliver, tvOnlineFromHasDeliver,
            tvApplyTime, tvWaitCommTime;

    public HasDeliveredViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_has_deliver);
        progressBarImageView = $(R.id.loadingImageView);
        ivIconHasDeliver = $(R.id.iv_icon_has_deliver);
        tvPosnameHasDeliver = $(R.id.tv_posname_has_deliver);
        tvMatchNumHasDeliver = $(R.id.tv_match_num_has_deliver);
        tvSalaryLocationHasDeliver = $(R.id.tv_salary_location_has_deliver);
        tvOnlineFromHasDeliver = $(R.id.tv_online_from_has_deliver);
        tvApplyTime = $(R.id.tv_apply_time);
        tvWaitCommTime = $(R.id.tv_wait_comm_time);
    }

    @Override
    public void setData(HasDeliverBean.ValueBean data) {
        super.setData(data);

        progressBarImageView.setMaskOrientation(1);
        // findSentStatus turns the send status into the mask stage; for example, status 5 gives
        // stage 1, the same as status 1.
        progressBarImageView.setMaskOrder(findSentStatus(data.getSendStatus()));
        progressBarImageView.setMaskAnimDuration(1000);
        tvPosnameHasDeliver.setText(SF.sf(data.getPositionName()));
        tvMatchNumHasDeliver.setText("[匹配度90%]");
        tvSalaryLocationHasDeliver.setText(SF.sf(data.getSalaryName()) + " / " + SF.sf(data.getCompanyName()));
        tvOnlineFromHasDeliver.setText(SF.sf(data.getResumeTypeName()));

        // A new formatter is made on each bind; the pattern keeps only month and day, in the
        // device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

        // A null or empty applyTime clears the field, so a recycled row shows no earlier date.
        if (SF.isNotNull(data.getApplyTime())) {
            try {
                // A numeric applyTime is read as epoch milliseconds; a non-numeric value lands in
                // the catch and is shown as raw text.
                tvApplyTime.setText(simpleDateFormat.format(new Date(Long.parseLong(data.getApplyTime()))));
            } catch (Exception e) {
                tvApplyTime.setText(SF.sf(data.getApplyTime()));
            }

        } else {
            tvApplyTime.setText("");
        }
        // parseLong also throws on null, so a missing communicateTime clears the field instead of
        // leaving stale text.
        try {
            tvWaitCommTime.setText(DateTimeUtils.longToDate(Long.parseLong(data.getCommunicateTime()), DateTimeUtils.DATE5_TYPE));
        } catch (Exception e) {
            tvWaitCommTime.setText("");
        }
        // getLogoUrl must be non-null because replace is called on it; one host name in the URL is
        // swapped for another before Picasso loads the image into the icon.
        Picasso.with(getContext()).load(data.getLogoUrl().replace("www.staging.example", "192.168.0.30")).into(ivIconHasDeliver);
    }

    /**
     * Maps send status to mask stage: 1 and 5 give 1, 2 to 4 map to themselves, and any other
     * value, including 0 or a negative one, gives 0.
     */
    private int findSentStatus(int status) {
        int order = 0;

        switch (status) {
            case 1:
            case 5:
                order = 1;
                break;
            case 2:
                order = 2;
                break;
            case 3:
                order = 3;
                break;
            case 4:
                order = 4;
                break;
        }
        return order;
    }


}
