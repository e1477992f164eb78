/*
 * Estimates how far the home list has scrolled and turns that distance into the alpha of the
 * search bar background. The bar becomes fully opaque once the header row is passed.
 * getScollYDistance produces the distance, and setSearchColor maps it to an alpha and redraws the
 * bar.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.pro.home.view.adapter.HomeAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import javax.inject.Inject;

@Home
public class HomeFragmentImp {

    @Inject
    public HomeFragmentImp() {
    }

    /**
     * 获取可滑动view的ScrollY距离
     * @param rvContent RecyclerView
     * @return ScrollY距离
     */
    public int getScollYDistance(RecyclerView rvContent) {

        // Requires a LinearLayoutManager and treats every row as having the first visible row's
        // height. The result is rows above times that height, plus how far that row is pushed past
        // the top. Example: position 0 with top -120 gives 120.
        LinearLayoutManager manager = (LinearLayoutManager) rvContent.getLayoutManager();
        int firstVisiablePosition = manager.findFirstVisibleItemPosition();
        View firstVisiableChildView = manager.findViewByPosition(firstVisiablePosition);
        int itemHeight = firstVisiableChildView.getHeight();
        return (firstVisiablePosition) * itemHeight - firstVisiableChildView.getTop();
    }

    //设置背景的函数
    public void setSearchColor(RecyclerView rvContent,View llSearchContain,int mImageHeight){
        int disy = getScollYDistance(rvContent);
        // Once the header row at position 0 has scrolled out, the distance is clamped to the full
        // header height.
        if (((LinearLayoutManager) rvContent.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
            disy = mImageHeight;
        }
        if (disy > 0 && disy < mImageHeight) {
            // Example with a 400 px header scrolled 100 px: alpha 164, scale 0.41, so the
            // background alpha is 104. The added 64 makes the bar start partly visible.
            int alpha = (int) (disy + 64);

            //头部搜索栏渐变
            if (alpha>0){
                float scale = (float) Math.min(alpha, mImageHeight) / mImageHeight;
                llSearchContain.getBackground().setAlpha((int) (255 * scale));
            }
        } else if (disy >= mImageHeight) {
            llSearchContain.getBackground().setAlpha(255);
        }else if (disy<=0){
            llSearchContain.getBackground().setAlpha(0);
        }
        llSearchContain.invalidate();
    }


    public void initView(EasyRecyclerView ervHomeList, Context context, HomeAdapter adapter) {

    }
}
