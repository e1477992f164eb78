/*
 * Builds the login screen's toolbar from toolbar_login_layout. After the base create runs, it
 * binds the centre title, the right text and the back icon, which uses the left-icon click
 * listener. It then shows the required-marker view if an id was stored. setResumeMustIcon has to
 * be called before create for the marker to appear.
 */
package com.ixnorex.serviceopening.pro.login.view.navigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.navigator.NavigationBuilder;
import com.ixnorex.serviceopening.pro.base.view.navigator.NavigationBuilderAdapter;

public class LoginNavigationBuilder extends NavigationBuilderAdapter {

    /**
     * 0 means no marker; any other value is looked up as a view id under parent in create.
     */
    private int resumeMustId;

    public LoginNavigationBuilder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_login_layout;
    }

    /**
     * Takes the id of the "required" marker view in the bar (R.id.tv_resume_must), not a drawable;
     * create shows that view.
     */
    @Override
    public NavigationBuilder setResumeMustIcon(int icon) {
        this.resumeMustId = icon;
        return this;
    }

    @Override
    public void create(ViewGroup parent) {
        super.create(parent);
        setTitleTextView(R.id.tv_center);
        setRightText(R.id.tv_right);
        setImageViewStyle(R.id.iv_left, R.drawable.login_back, getLeftIconClickListener());
        // The id must name a view inside parent, because findViewById returns null for anything
        // else.
        if (resumeMustId != 0) {
            parent.findViewById(resumeMustId).setVisibility(View.VISIBLE);
        }
    }
}
