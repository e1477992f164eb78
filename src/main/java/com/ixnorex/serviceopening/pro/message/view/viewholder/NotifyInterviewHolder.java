/*
 * Binds an interview invitation to a list row: when it arrived, who sent it, the position,
 * interview time, phone, address and a note from HR. Timestamps arrive as numeric strings and are
 * parsed here. A value that does not parse is logged and its field is cleared. A tap on the dialog
 * link is handed, with the row's adapter position, to the ToDetailDialog given through
 * setDetailDialog.
 */
package com.ixnorex.serviceopening.pro.message.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;

public class NotifyInterviewHolder extends BaseViewHolder<HasDeliverBean.ValueBean> {


    TextView tvItemTime, tvTitleNameInterview, tvPosNameInterview, tvTimeInterviewItem,
            tvTelephoneNumItem, tvAddressInterviewItem, tvOtherInterviewItem,
            tvInterviewToDialog;

    public NotifyInterviewHolder(ViewGroup parent) {
        super(parent, R.layout.item_interview_detail);
        tvItemTime = $(R.id.tv_item_time);
        tvTitleNameInterview = $(R.id.tv_title_name_interview);
        tvPosNameInterview = $(R.id.tv_pos_name_interview);
        tvTimeInterviewItem = $(R.id.tv_time_interview_item);
        tvTelephoneNumItem = $(R.id.tv_telephone_num_item);
        tvAddressInterviewItem = $(R.id.tv_address_interview_item);
        tvOtherInterviewItem = $(R.id.tv_other_interview_item);
        tvInterviewToDialog = $(R.id.tv_interview_to_dialog);
    }

    /**
     * Optional callback; while it is null, taps on the dialog link do nothing.
     */
    ToDetailDialog detailDialog;

    public void setDetailDialog(ToDetailDialog detailDialog) {
        this.detailDialog = detailDialog;
    }

    @Override
    public void setData(HasDeliverBean.ValueBean data) {
        super.setData(data);

        // An unparsable interTime is logged and tvItemTime is cleared.
        try {
            long time = Long.parseLong(data.getInterTime());
            // AppUtil.formateTime formats the parsed value, and SF.sf passes the result through
            // before display.
            tvItemTime.setText(SF.sf(AppUtil.formateTime(time)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tvItemTime.setText("");
        }
        // The sender's name is followed by fixed text saying they sent an interview invitation.
        tvTitleNameInterview.setText(SF.sf(data.getLinkMan()) + "向您发来面试邀请");
        tvPosNameInterview.setText(SF.sf(data.getPositionName()));
        // interviewTime holds numeric milliseconds. An unparsable value clears the field.
        try {
            // DATE6_TYPE picks the display pattern that DateTimeUtils.longToDate applies.
            tvTimeInterviewItem.setText(SF.sf(DateTimeUtils.longToDate(Long.parseLong(data.getInterviewTime()), DateTimeUtils.DATE6_TYPE)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tvTimeInterviewItem.setText("");
        }
        tvTelephoneNumItem.setText(SF.sf(data.getTelephone()));
        tvAddressInterviewItem.setText(SF.sf(data.getInterviewAddr()));
        tvOtherInterviewItem.setText(SF.sf(data.getHrMessage()));

        // Each bind replaces the listener, and the adapter position is read only when the tap
        // happens.
        tvInterviewToDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be bound and tapped before the callback is set.
                if (detailDialog != null)
                    detailDialog.toDetailDialog(getAdapterPosition());
            }
        });
    }

    /**
     * Implemented by the list's owner to open the detail dialog for the given adapter position.
     */
    public interface ToDetailDialog {
        void toDetailDialog(int position);
    }
}
