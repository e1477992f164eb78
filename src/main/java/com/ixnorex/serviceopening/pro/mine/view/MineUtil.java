/*
 * Both animations share createHeightAnimator, which runs a 300 ms integer animator and writes each
 * frame's value into the view's layout height.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes the resume-type chooser by animating its height.
 */
public class MineUtil {

    private static final long DURATION = 300;

    // 展开：高度从0变到height
    public static void DropAnim(View v, int height) {
        // Opening always starts from 0, so a view that is partly open snaps shut first.
        createHeightAnimator(v, 0, height).start();
    }

    // 收起：高度从当前高度变到0
    public static void CloseAnim(View v, int height) {
        // Closing starts from getHeight(), so a close started mid-open shrinks from wherever the
        // view currently is.
        createHeightAnimator(v, v.getHeight(), 0).start();
    }

    private static ValueAnimator createHeightAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view must already have layout params; each frame edits their height and sets
                // them back, which triggers a new layout.
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
