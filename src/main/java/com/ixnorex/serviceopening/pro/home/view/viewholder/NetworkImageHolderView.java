/*
 * Banner page holder: createView builds one center-cropped ImageView and keeps it, and UpdateUI
 * has Picasso load the album entry's image URL into it.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.squareup.picasso.Picasso;

/**
 * Banner page showing one company album picture loaded from its URL.
 */
public class NetworkImageHolderView implements Holder<NewDetailBean.ValueBean.AlbumsBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, NewDetailBean.ValueBean.AlbumsBean data) {
        // The load runs asynchronously, and Picasso cancels an earlier pending load into the same
        // ImageView when the page is reused.
        Picasso.with(context).load(data.getImageUrl()).into(imageView);
    }
}
