/*
 * Draws the image and then, over it, a mask rectangle covering the part beyond the current
 * progress, counted in steps out of MAX_ORDER. setMaskOrder clamps the step and starts an animator
 * that moves progress from 0 up to it, invalidating on each frame so onDraw redraws the mask from
 * the latest progress.
 */
package com.ixnorex.serviceopening.pro.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 进度图片: 图片上未到达的部分盖一层遮罩, 遮罩以动画退到当前进度
 */
public class ProgressBarImageView extends ImageView {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    /*进度总步数*/
    private static final int MAX_ORDER = 4;

    /**
     * Any value other than HORIZONTAL is drawn as vertical.
     */
    private int maskOrientation = HORIZONTAL;
    private int maskOrder;
    private int maskAnimDuration = 1000;
    /**
     * Animated step value between 0 and maskOrder that onDraw reads.
     */
    private float progress;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public ProgressBarImageView(Context context) {
        super(context);
        maskPaint.setColor(0xCCFFFFFF);
    }

    public ProgressBarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0xCCFFFFFF);
    }

    /**
     * 遮罩方向 VERTICAL / HORIZONTAL
     */
    public void setMaskOrientation(int orientation) {
        this.maskOrientation = orientation;
        invalidate();
    }

    /**
     * 当前进度 0-4
     */
    public void setMaskOrder(int order) {
        // Clamped to the range 0 to 4: 7 becomes 4 and -1 becomes 0.
        this.maskOrder = Math.max(0, Math.min(order, MAX_ORDER));
        // A running animation is cancelled so two animators never both write progress.
        if (animator != null) {
            animator.cancel();
        }
        // Always starts from 0, not from the current progress, so each call replays the whole
        // fill.
        animator = ValueAnimator.ofFloat(0, maskOrder);
        animator.setDuration(maskAnimDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setMaskAnimDuration(int duration) {
        this.maskAnimDuration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (maskOrientation == HORIZONTAL) {
            // Width 200 at progress 3 gives a mask from x 150 to 200.
            canvas.drawRect(width * progress / MAX_ORDER, 0, width, height, maskPaint);
        } else {
            canvas.drawRect(0, height * progress / MAX_ORDER, width, height, maskPaint);
        }
    }
}
