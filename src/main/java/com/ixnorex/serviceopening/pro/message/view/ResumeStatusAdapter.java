/*
 * Pager adapter for the resume-delivery tabs; it only passes TutorialPagerAdapter a copy of the
 * fragment list.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixnorex.serviceopening.adapter.TutorialPagerAdapter;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历投递的四个标签页
 */
public class ResumeStatusAdapter extends TutorialPagerAdapter {

    public ResumeStatusAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Copying turns List<BaseFragment> into List<Fragment>, which generics do not allow
        // directly.
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
