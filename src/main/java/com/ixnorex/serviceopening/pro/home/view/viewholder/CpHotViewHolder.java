/*
 * Row holder for the hot list with six TextViews: address, work time, degree, date, salary and
 * position name. The constructor has ButterKnife fill the fields through
 * CpHotViewHolder$$ViewBinder. The getters then hand the views to whatever code sets their text.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;

public class CpHotViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private rather than private because the binder assigns these fields directly.
     */
    @BindView(R.id.tv_address_pc_hot)
    TextView tvAdress;
    @BindView(R.id.tv_worktime_pc_hot)
    TextView tvWorkTime;
    @BindView(R.id.tv_dgree_pc_hot)
    TextView tvDegreee;
    @BindView(R.id.tv_date_pc_hot)
    TextView tvDate;
    @BindView(R.id.tv_salary_pc_hot)
    TextView tvSalary;
    @BindView(R.id.tv_pos_name_pc_hot)
    TextView tvPositionName;

    public CpHotViewHolder(View itemView) {
        super(itemView);
        // Must come after super so itemView is set; until this returns, every field is null.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvAdress() {
        return tvAdress;
    }

    public TextView getTvWorkTime() {
        return tvWorkTime;
    }

    public TextView getTvDegreee() {
        return tvDegreee;
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvSalary() {
        return tvSalary;
    }

    public TextView getTvPositionName() {
        return tvPositionName;
    }
}
