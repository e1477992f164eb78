/*
 * Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (ConvenientBanner library),
 * written for this project from the app's calls: a tap on a banner page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
