/*
 * Fills one home-list job row from an AppIndexBean.ValueBean. Seven text fields are copied from
 * the bean through SF.sf. The publish time is parsed from a numeric string and formatted by
 * DateTimeUtils.formatDate. The company logo is loaded by Picasso into the ImageView, and every
 * field is rewritten on each bind, so a reused row shows no stale values.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

public class HomeViewHolder extends BaseViewHolder<AppIndexBean.ValueBean> {
    ImageView companyLogoHome;
    TextView posCompanyNameHome, posNameHome, posViewCountHome;
    TextView salaryHome, addressHome, experienceHome, degreeHome, publicPosTimeHome;

    public HomeViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_pos_home);
        companyLogoHome = $(R.id.iv_logo_company_home);
        posCompanyNameHome = $(R.id.tv_company_name_home);
        posNameHome = $(R.id.tv_pos_name_home);
        posViewCountHome = $(R.id.tv_view_count_home);
        salaryHome = $(R.id.tv_salary_home);
        addressHome = $(R.id.tv_address_home);
        experienceHome = $(R.id.tv_experience_name_home);
        degreeHome = $(R.id.tv_degreee_home);
        publicPosTimeHome = $(R.id.tv_pulic_pos_time_home);
    }

    @Override
    public void setData(AppIndexBean.ValueBean data) {
        super.setData(data);
        salaryHome.setText(SF.sf(data.getSalaryName()));
        posNameHome.setText(SF.sf(data.getPositionName()));
        posCompanyNameHome.setText(SF.sf(data.getCompanyShortName()));
        // getDate must hold a decimal long. For example "12345" parses to 12345L before
        // formatting, while a null, empty or non-numeric value makes Long.parseLong throw
        // NumberFormatException and the bind fails.
        publicPosTimeHome.setText(SF.sf(DateTimeUtils.formatDate(Long.parseLong(data.getDate()))));
        posViewCountHome.setText(SF.sf(data.getViewCount()));
        addressHome.setText(SF.sf(data.getAreaName()));
        experienceHome.setText(SF.sf(data.getExperienceName()));
        degreeHome.setText(SF.sf(data.getDegreesName()));
        //需要使用logoUrl
        Picasso.with(getContext()).load(data.getLogoUrl().replace("www.test.example","192.168.0.30")).into(companyLogoHome);

    }
}
