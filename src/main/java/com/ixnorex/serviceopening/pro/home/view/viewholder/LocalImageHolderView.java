/*
 * Banner page holder: createView builds one center-cropped ImageView and keeps it, and UpdateUI
 * sets the given drawable resource on it.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Banner page showing a local drawable resource.
 */
public class LocalImageHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // Needs createView first; before that imageView is null.
        imageView.setImageResource(data);
    }
}
