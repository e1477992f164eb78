/*
 * Row holder for a statistics item: binding passes the item's job analysis text through SF.sf and
 * writes it into the single text view of the statistics layout. The holder keeps no listeners and
 * no other state.
 */
package com.ixnorex.serviceopening.pro.job.view.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;

public class StaticsViewHolder extends BaseViewHolder<KeyJobListBean.ValueBean.StatisticsBean> {

    TextView staticsStr =$(R.id.tv_statics_result);

    public StaticsViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_statics_result);
    }

    @Override
    public void setData(KeyJobListBean.ValueBean.StatisticsBean data) {
        super.setData(data);
        staticsStr.setText(SF.sf(data.getJobAnalysis()));

    }
}
