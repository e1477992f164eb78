/*
 * Exposes the pro.base progress image view in the customview package, passing both constructors
 * straight through.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 进度图片, 同 pro.base.ProgressBarImageView
 */
public class ProgressBarImageView extends com.ixnorex.serviceopening.pro.base.ProgressBarImageView {

    public ProgressBarImageView(Context context) {
        super(context);
    }

    public ProgressBarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
