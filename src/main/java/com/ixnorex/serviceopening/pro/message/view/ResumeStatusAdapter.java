package com.ixnorex.serviceopening.pro.message.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixnorex.serviceopening.pro.base.view.BaseFragment;

import java.util.List;

/**
 * 简历投递的四个标签页
 */
public class ResumeStatusAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public ResumeStatusAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
