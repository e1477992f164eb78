package com.ixnorex.serviceopening.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnorex.serviceopening.fragment.CategoryFragment;

import java.util.ArrayList;

/**
 * 职位类别的页, 每页四个类别
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<CategoryFragment> fragments;

    public PageFragmentAdapter(FragmentManager fm, ArrayList<CategoryFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
