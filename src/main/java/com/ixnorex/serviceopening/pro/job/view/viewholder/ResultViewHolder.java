/*
 * Binds one job search result: position name, match percentage, salary with company, company logo,
 * and an apply label whose state comes from isSend. Unsent items get a click handler that reports
 * the clicked view and the holder's adapter position to the DeliverListener. Sent items have that
 * handler removed. The listener is set from outside through setDeliverListener and may be null, in
 * which case clicks do nothing.
 */
package com.ixnorex.serviceopening.pro.job.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

public class ResultViewHolder extends BaseViewHolder<KeyJobListBean.ValueBean.KeyJobResultVoListBean > {
    ImageView ivCpLogoResult =$(R.id.iv_cp_logo_result);
    TextView tvPositionNameResult =$(R.id.tv_position_name_result);
    TextView tvLeftDegree =$(R.id.tv_left_degree);
    TextView tvSalaryAddrResult =$(R.id.tv_salary_addr_result);
    TextView tvIsdeliverResult =$(R.id.tv_isdeliver_result);

    DeliverListener deliverListener ;
    public ResultViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_result_job_list);
    }

    @Override
    public void setData(KeyJobListBean.ValueBean.KeyJobResultVoListBean data) {
        super.setData(data);
        //尝试使用SF工具类去处理公司名称和字段为空的问题去除null字段
        tvPositionNameResult.setText(SF.sf(data.getPositionName()));
        // Example: a recommend percent of 85 is shown as [匹配度：85%].
        tvLeftDegree.setText("[匹配度："+SF.sf(data.getRecommendPercent())+"%]");
        // Salary comes first and company second, e.g. salary A and company B give A / B.
        tvSalaryAddrResult.setText(SF.sf(data.getSalaryName())+" / "+SF.sf(data.getCompanyName()));
        // One host name inside the logo URL is replaced by another before Picasso loads the image
        // into the logo view.
        Picasso.with(getContext()).load(data.getLogoUrl().replace("www.staging.example", "192.168.0.30"))
                .into(ivCpLogoResult);
        if (data.isSend()){
            tvIsdeliverResult.setText("已投递");
            // Clearing the listener matters for recycled holders, which may still carry the apply
            // handler from an earlier unsent item.
            tvIsdeliverResult.setOnClickListener(null);
            tvIsdeliverResult.setTextColor(getContext().getResources().getColor(R.color.main_text_dark3));
        }else{
            tvIsdeliverResult.setText("立即投递");
            tvIsdeliverResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   if (deliverListener!=null){
                       // The position is read at click time, so it follows the holder's current
                       // place in the adapter rather than its place at bind time.
                       deliverListener.onDeliverListener(view,getAdapterPosition());
                   }
                }
            });
            tvIsdeliverResult.setTextColor(getContext().getResources().getColor(R.color.main_text_orange));
        }

    }

    public void setDeliverListener(DeliverListener listener) {
        this.deliverListener = listener;
    }

    public interface DeliverListener{
        void onDeliverListener(View view, int adapterPosition);
    }
}
