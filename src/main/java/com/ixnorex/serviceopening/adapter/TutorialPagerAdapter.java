/*
 * Serves the tutorial pages from a caller-supplied list of fragments, one page per element.
 */
package com.ixnorex.serviceopening.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 引导页适配器
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;

    public TutorialPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when that page's fragment is not already in
        // the manager.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
