/*
 * A list view whose header image stretches when the user drags down past the top of the list, and
 * shrinks back when the finger lifts or the list scrolls. overScrollBy hands each overscroll to
 * scrollInterceptor. While pulling down, scrollInterceptor grows the image by half the drag; while
 * pushing up, it shrinks the image. onTouchEvent hands events to touchListener, which animates the
 * image back to collapsedHeight with HeightAnimation when the finger lifts. onLayout fixes
 * collapsedHeight and expandedHeight once, so setParallaxImageView (with a drawable already set)
 * and setZoomRatio must come before the first layout. onScrollChanged shrinks the image as its
 * header scrolls under the top padding.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.listener.RefreshListener;

import per.equal.framework.config.AppConfig;

public class ParallaxScollListView extends ListView implements AbsListView.OnScrollListener {
    private ImageView imageView;
    /**
     * Both stay -1 until computeHeights runs at the first layout; -1 in collapsedHeight marks that
     * it has not run yet.
     */
    private int expandedHeight = -1;
    private int collapsedHeight = -1;
    /**
     * Fallback collapsed height, used when the image view has no height yet at the first layout.
     */
    private int defaultHeight = 0;
    private RefreshListener refreshListener;
    /**
     * Values of 1 or below, including the unset 0, leave expandedHeight at the image's
     * width-fitted height.
     */
    private double zoomRatio;

    public ParallaxScollListView(Context context, AttributeSet rs,
                                 int defStyle) {
        super(context, rs, defStyle);
        readDefaultHeight(context);
    }

    public ParallaxScollListView(Context context, AttributeSet rs) {
        super(context, rs);
        readDefaultHeight(context);
    }

    public ParallaxScollListView(Context context) {
        super(context);
        readDefaultHeight(context);
    }


    public void readDefaultHeight(Context context) {
        defaultHeight = context.getResources().getDimensionPixelSize(R.dimen.size_default_height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout, but computeHeights only works the first time, so later changes to
        // zoomRatio or the drawable do not move the limits.
        computeHeights(zoomRatio);

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    private OverScrollListener scrollInterceptor = new OverScrollListener() {
        @Override
        public boolean onOverScroll(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

            // Only finger-driven overscroll resizes the image; when isTouchEvent is false this
            // returns false and ListView's default handling runs.
            if (imageView.getHeight() <= expandedHeight
                    && isTouchEvent) {
                if (deltaY < 0) {
                    // Pulling down gives a negative deltaY, and the image grows by half of it to
                    // damp the drag. Example: height 200 and deltaY -40 give 220, capped at
                    // expandedHeight.
                    if (imageView.getHeight() - deltaY / 2 >= collapsedHeight) {
                        imageView.getLayoutParams().height = (imageView
                                .getHeight() - deltaY / 2 < expandedHeight) ?
                                imageView.getHeight() - deltaY / 2 :
                                expandedHeight;
                        // Refresh fires only on the step that crosses expandedHeight from below,
                        // and only when AppConfig holds a user; refreshListener must be set by
                        // then.
                        if (imageView.getHeight() < expandedHeight
                                && imageView.getHeight() - deltaY / 2 >= expandedHeight) {
                            if (AppConfig.getInstance().getUser() != null) {
                                refreshListener.onRefresh();
                            }
                        }
                        imageView.requestLayout();
                    }
                } else {
                    // Pushing up shrinks the image by the full deltaY, down to collapsedHeight,
                    // and returns true so the list does not scroll until the image is collapsed.
                    if (imageView.getHeight() > collapsedHeight) {
                        imageView.getLayoutParams().height = (imageView
                                .getHeight() - deltaY > collapsedHeight) ? imageView
                                .getHeight() - deltaY : collapsedHeight;
                        imageView.requestLayout();
                        return true;
                    }
                }
            }
            // False lets overScrollBy pass the delta on to ListView, which also happens while
            // pulling down.
            return false;
        }
    };

    private TouchEventListener touchListener = new TouchEventListener() {

        @Override
        public void onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // True whenever the image is at or above collapsedHeight, so every lift starts an
                // animation, even one with no height change.
                if (collapsedHeight - 1 < imageView.getHeight()) {
                    HeightAnimation animation = new HeightAnimation(imageView,
                            collapsedHeight);
                    // When the image is taller than expandedHeight, the collapse waits 1000 ms
                    // before it runs.
                    if (imageView.getHeight() > expandedHeight) {
                        animation.setDuration(300);
                        animation.setStartOffset(1000);
                        imageView.startAnimation(animation);
                    } else {
                        animation.setDuration(300);
                        imageView.startAnimation(animation);
                    }
                }
            }

        }
    };

    /**
     * Animates a view's layout height from its height at construction to targetHeight.
     */
    public class HeightAnimation extends Animation {
        protected HeightAnimation(View v, int targetHeight) {
            view = v;
            this.targetHeight = targetHeight;
            originalHeight = view.getHeight();
            heightChange = targetHeight - originalHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int newHeight;
            // Linear interpolation written from the target end. With original 400 and target 200,
            // heightChange is -200, so at interpolatedTime 0.5 the height is 200 + 100 = 300.
            newHeight = (int) (targetHeight - heightChange * (1 - interpolatedTime));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = newHeight;
            view.requestLayout();
        }

        int heightChange;
        View view;
        int originalHeight;
        int targetHeight;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A true result means the interceptor used up the delta by shrinking the image, and
        // ListView's own overscroll is skipped.
        boolean returnValue = scrollInterceptor.onOverScroll(deltaX, deltaY,
                scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
        if (returnValue)
            return true;
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                isTouchEvent);
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }

    private interface OverScrollListener {
        public boolean onOverScroll(int deltaX, int deltaY, int scrollX,
                                    int scrollY, int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The image's parent is the header row; its top goes above the top padding as the list
        // scrolls up.
        View v = (View) imageView.getParent();
        if (v.getTop() < getPaddingTop() && imageView.getHeight() > collapsedHeight) {
            // Shrinks the image by how far the header has moved past the padding, never below
            // collapsedHeight, then lays the header back out at top 0.
            imageView.getLayoutParams().height = Math.max(
                    imageView.getHeight() - (getPaddingTop() - v.getTop()),
                    collapsedHeight);
            v.layout(v.getLeft(), 0, v.getRight(), v.getHeight());
            imageView.requestLayout();
        }
    }

    private interface TouchEventListener {
        public void onTouchEvent(MotionEvent event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before ListView's handling, so the collapse starts on ACTION_UP while the list
        // still processes the event normally.
        touchListener.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setParallaxImageView(ImageView i) {
        imageView = i;
        // CENTER_CROP keeps the image filling the view as its height changes.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void computeHeights(double zoomRatio) {
        if (collapsedHeight == -1) {
            // Takes the image view's laid-out height, or defaultHeight if it has none yet.
            collapsedHeight = imageView.getHeight();
            if (collapsedHeight <= 0) {
                collapsedHeight = defaultHeight;
            }
            // Fits the drawable to the view width, then scales by zoomRatio. Example: a 1000x500
            // drawable in a 500 px wide view gives ratio 2 and height 250, and zoomRatio 2 makes
            // expandedHeight 500.
            double drawableWidth = imageView.getDrawable()
                    .getIntrinsicWidth();
            double imageWidth = imageView.getWidth();
            double ratio = drawableWidth / imageWidth;
            expandedHeight = (int) (imageView.getDrawable()
                    .getIntrinsicHeight()
                    / ratio
                    * (zoomRatio > 1 ? zoomRatio : 1)
            );

        }
    }

    public void setZoomRatio(double zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public void setRefreshLisener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

}
