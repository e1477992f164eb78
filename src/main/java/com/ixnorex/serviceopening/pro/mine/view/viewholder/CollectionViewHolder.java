/*
 * Fills one row of the collected-positions list from a ValueBean and keeps the bean's checked flag
 * in step with the row's check box. Field lookups run in an instance initializer. setData writes
 * each text through SF.sf and loads the logo with Picasso. On every check change it updates the
 * bean and calls the CheckChanged callback so the owner can react.
 */
package com.ixnorex.serviceopening.pro.mine.view.viewholder;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

public class CollectionViewHolder extends BaseViewHolder<ListCollectionBean.ValueBean> {

    ImageView companyLogoPc;
    TextView posCompanyNamePc, posNamePc, posTimePc, salaryPc, addressPc, salaryNamePc, degreePc;
    CheckBox checkBox;
    CheckChanged checkChanged;

    public void setChanged(CheckChanged checkChanged) {
        this.checkChanged = checkChanged;
    }

    /**
     * It receives no arguments, so the owner has to rescan the beans' checked flags to learn what
     * changed.
     */
    public interface CheckChanged {
        void checkChanged();
    }

    {
        // Java runs this block right after super(itemView, R.layout.item_pos_collection) returns,
        // before the rest of the constructor body.
        companyLogoPc = $(R.id.iv_logo_conpany_pc);
        posCompanyNamePc = $(R.id.tv_company_name_pc);
        posNamePc = $(R.id.tv_pos_name_pc);
        posTimePc = $(R.id.tv_time_pc);
        salaryPc = $(R.id.tv_salary_pc);
        addressPc = $(R.id.tv_address_pc);
        salaryNamePc = $(R.id.tv_salary_name_pc);
        degreePc = $(R.id.tv_degreee_pc);
        checkBox = $(R.id.cb_position_choice_flag);
    }

    public CollectionViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_pos_collection);
    }

    @Override
    public void setData(final ListCollectionBean.ValueBean data) {
        super.setData(data);
        posNamePc.setText(SF.sf(data.getPositionName()));
        // The salary gets a trailing slash here, and the same salary name is shown again in
        // salaryNamePc.
        salaryPc.setText(SF.sf(data.getSalaryName()) + "/");
        posCompanyNamePc.setText(SF.sf(data.getCompanyShortName()));
        // getDate must hold a whole number; Long.parseLong throws NumberFormatException on null or
        // non-numeric text before SF.sf is reached.
        posTimePc.setText(SF.sf(DateTimeUtils.formatDate(Long.parseLong(data.getDate()))));
        addressPc.setText(SF.sf(data.getAreaName()));
        salaryNamePc.setText(SF.sf(data.getSalaryName()));
        degreePc.setText(SF.sf(data.getDegreesName()));
        // Logo URLs are rewritten to point at the local test server.
        Picasso.with(getContext()).load(data.getLogoUrl().replace("test-server.example", "192.168.0.30")).into(companyLogoPc);
        // The listener is set before setChecked below. Restoring a recycled box to a different
        // state therefore fires it, which writes the same value back to the bean but still calls
        // checkChanged.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    data.setChecked(true);
                } else {
                    data.setChecked(false);
                }
                // There is no null check, so a callback must be supplied before any box is
                // toggled.
                checkChanged.checkChanged();
            }
        });
        // On a reused holder, this restores the box to this bean's saved state rather than the
        // previous row's.
        checkBox.setChecked(data.isChecked());
    }
}
