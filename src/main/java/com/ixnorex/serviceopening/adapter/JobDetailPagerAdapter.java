/*
 * Holds the pages of the job detail screen in a copied list passed on to TutorialPagerAdapter.
 */
package com.ixnorex.serviceopening.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位详情的页 (公司 / 职位)
 */
public class JobDetailPagerAdapter extends TutorialPagerAdapter {

    public JobDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The copy means later changes to the caller's list do not change the pages; fragments
        // must not be null.
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
