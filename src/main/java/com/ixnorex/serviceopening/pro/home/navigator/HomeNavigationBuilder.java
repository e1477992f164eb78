package com.ixnorex.serviceopening.pro.home.navigator;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.navigator.NavigationBuilderAdapter;

/**
 * Title-only bar for the tab screens, which have nothing to go back to.
 */
public class HomeNavigationBuilder extends NavigationBuilderAdapter {

    public HomeNavigationBuilder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_home_layout;
    }

    /**
     * The title view is looked up in the getLayoutId layout, so super.create(parent) has to run
     * first.
     */
    @Override
    public void create(ViewGroup parent) {
        super.create(parent);
        setTitleTextView(R.id.tv_center);
    }
}
