/*
 * Shows one welfare item as a name label, and the label's background color marks whether that item
 * is selected.
 */
package com.ixnorex.serviceopening.pro.job.view.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.WelfareBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;

public class WelfareHolder extends BaseViewHolder<WelfareBean> {

    TextView welfareName = $(R.id.tv_item_welfare);


    public WelfareHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_welfare);
    }

    @Override
    public void setData(WelfareBean data) {
        super.setData(data);
        welfareName.setText(SF.sf(data.getName()));
        // 判断福利是否选中
        if (data.getStatus()!=0){
           welfareName.setBackgroundColor(getContext().getResources().getColor(R.color.job_welfare_select));
        }else{
            welfareName.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

    }
}
