/*
 * Toolbar builder that inflates toolbar_login_layout and, in create, wires the center title, the
 * right text and a back icon on the left.
 */
package com.ixnorex.serviceopening.pro.mine.view.navigator;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.navigator.NavigationBuilderAdapter;

public class FullNavigationBuilder extends NavigationBuilderAdapter {


    public FullNavigationBuilder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_login_layout;
    }

    @Override
    public void create(ViewGroup parent) {
        super.create(parent);
        setTitleTextView(R.id.tv_center);
        setRightText(R.id.tv_right);
        // The listener is read at this moment, so one set after create is never attached to
        // iv_left.
        setImageViewStyle(R.id.iv_left, R.drawable.login_back, getLeftIconClickListener());
    }
}
