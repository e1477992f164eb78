/*
 * Thin subclass whose displayImage forwards to CompanyLogoLoader.load, with the same context and
 * URL handling.
 */
package com.ixnorex.serviceopening.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 网络图片加载 (Picasso), 地址为空时保留布局中的默认图
 */
public class AsyncImageLoader extends CompanyLogoLoader {

    public AsyncImageLoader(Context context) {
        super(context);
    }

    public void displayImage(ImageView imageView, String url) {
        load(imageView, url);
    }
}
