/*
 * Binds a screened application to a list row: position, salary and area, the update date, an
 * optional rejection reason and the company logo. Each bind rewrites every field, so a recycled
 * row keeps nothing from an earlier record.
 */
package com.ixnorex.serviceopening.pro.message.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

public class PassViewHolder extends BaseViewHolder<HasDeliverBean.ValueBean> {

    TextView tvPosnamePassView,tvSalaryLocationPassView,tvTimePassview,tvResult;
    ImageView ivIconPassview;

    public PassViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_passview);
        tvPosnamePassView=$(R.id.tv_posname_passview);
        tvSalaryLocationPassView=$(R.id.tv_salary_location_pass);
        ivIconPassview=$(R.id.iv_icon_passview);
        tvResult=$(R.id.tv_result_title_passview);
        tvTimePassview=$(R.id.tv_time_passview);
    }

    @Override
    public void setData(HasDeliverBean.ValueBean data) {
        super.setData(data);

        tvPosnamePassView.setText(SF.sf(data.getPositionName()));
        tvSalaryLocationPassView.setText(SF.sf(data.getSalaryName())+" / "+SF.sf(data.getAreaName()));
        try {
            // updateTime is passed to longToDate directly; any exception thrown while formatting
            // clears the date instead of failing the bind.
            tvTimePassview.setText(SF.sf(DateTimeUtils.longToDate(data.getUpdateTime(), DateTimeUtils.DATE5_TYPE)));
        }catch (Exception e){
            tvTimePassview.setText("");
        }
        // A null result hides the reason row; any non-null value, even an empty one, is shown
        // after the label that marks it as the reason.
        if(data.getResult()!=null) {
            tvResult.setText("不合适理由：" + SF.sf(data.getResult()));
            tvResult.setVisibility(View.VISIBLE);
        }else {
            tvResult.setVisibility(View.GONE);
        }
        // getLogoUrl must be non-null; one host name is swapped for another before Picasso loads
        // the logo.
        Picasso.with(getContext()).load(data.getLogoUrl().replace("www.staging.example","192.168.0.30")).into(ivIconPassview);
    }
}
