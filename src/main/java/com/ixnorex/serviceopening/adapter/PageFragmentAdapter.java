/*
 * Holds the job category pages; the CategoryFragment list is copied into a Fragment list to suit
 * TutorialPagerAdapter.
 */
package com.ixnorex.serviceopening.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixnorex.serviceopening.fragment.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位类别的页, 每页四个类别
 */
public class PageFragmentAdapter extends TutorialPagerAdapter {

    public PageFragmentAdapter(FragmentManager fm, List<CategoryFragment> fragments) {
        // Java generics do not accept List<CategoryFragment> as List<Fragment>, so the elements
        // are copied into a new ArrayList.
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
