/*
 * Dialog without a title bar that shows the details of one interview item. The constructor sets
 * the content layout. setItem then finds the text views in that layout and fills them from the
 * item, so it must run after construction and before show to display any text.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;

public class InterviewDetailDialog extends Dialog {

    TextView tvTitleInterviewDetail;
    TextView tvPosNameInterview;
    TextView tvTimeInterviewItem;
    TextView tvTelephoneNumItem;
    TextView tvAddressInterviewItem;
    TextView tvOtherInterviewItem;
    private HasDeliverBean.ValueBean item;

    /**
     * A null item is stored but no text changes. The views are looked up on every call, which
     * works only because the constructor has already set the content view.
     */
    public void setItem(HasDeliverBean.ValueBean item) {
        this.item = item;
        if (item != null) {
            tvPosNameInterview = (TextView) findViewById(R.id.tv_pos_name_interview);
            tvTimeInterviewItem = (TextView) findViewById(R.id.tv_time_interview_item);
            tvTelephoneNumItem = (TextView) findViewById(R.id.tv_telephone_num_item);
            tvAddressInterviewItem = (TextView) findViewById(R.id.tv_address_interview_item);
            tvOtherInterviewItem = (TextView) findViewById(R.id.tv_other_interview_item);
            tvTitleInterviewDetail = (TextView) findViewById(R.id.tv_title_interview_detail);
            tvPosNameInterview.setText(SF.sf(item.getPositionName()));
            // interviewTime holds numeric milliseconds. An unparsable value leaves the field empty.
            try {
                // parseLong accepts only a plain decimal number. A null time also throws
                // NumberFormatException here, which leaves the time field empty while the other
                // fields are still filled.
                tvTimeInterviewItem.setText(SF.sf(DateTimeUtils.longToDate(Long.parseLong(item.getInterviewTime()), DateTimeUtils.DATE6_TYPE)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            tvTelephoneNumItem.setText(SF.sf(item.getTelephone()));
            tvAddressInterviewItem.setText(SF.sf(item.getInterviewAddr()));
            tvOtherInterviewItem.setText(SF.sf(item.getHrMessage()));
            // The title is the contact name followed by a fixed Chinese phrase about the
            // invitation.
            tvTitleInterviewDetail.setText(SF.sf(item.getLinkMan()) + "向您发来面试邀请");
        }
    }

    public InterviewDetailDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_interview_detail);
    }
}
