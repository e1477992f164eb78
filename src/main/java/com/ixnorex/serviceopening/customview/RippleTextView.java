/*
 * TextView that draws an animated ring behind its text, in the text's current colour.
 * onAttachedToWindow starts an endlessly repeating two-second animator whose fraction triggers a
 * redraw on every update, and onDetachedFromWindow cancels it. onDraw turns the fraction into the
 * ring's radius and opacity, growing outward in mode 1 and shrinking otherwise.
 */
package com.ixnorex.serviceopening.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * 带波纹的标签, mode 1 波纹向外扩散, mode 2 波纹向内收缩
 */
public class RippleTextView extends TextView {
    /**
     * Any value other than 1 draws the shrinking ripple.
     */
    private int mode = 1;
    /**
     * Animation progress from 0 to 1, written by the animator and read in onDraw.
     */
    private float fraction;
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public RippleTextView(Context context) {
        super(context);
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setStrokeWidth(2);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 测量自身大小, 之后getMeasuredWidth可用
     */
    public void measureSelf() {
        // Measuring with UNSPECIFIED on both axes gives the size the text needs, with no limit
        // from a parent.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is created on each attach, and the one from the previous attach is
        // cancelled on detach.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The ring fades as it grows: in mode 1 at fraction 0.25, the radius is a quarter of the
        // maximum and the alpha is (int)(255 × 0.75) = 191.
        float f = mode == 1 ? fraction : 1f - fraction;
        // setColor resets the alpha, so the alpha must be applied after it.
        ripplePaint.setColor(getCurrentTextColor());
        ripplePaint.setAlpha((int) (255 * (1f - f)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * f, ripplePaint);
        // The ring is drawn first, so the text appears on top of it.
        super.onDraw(canvas);
    }
}
