/*
 * Loads an image URL into an ImageView with Picasso, using the application context.
 */
package com.ixnorex.serviceopening.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 公司logo加载, 地址为空时保留布局中的默认图
 */
public class CompanyLogoLoader {
    private Context context;

    public CompanyLogoLoader(Context context) {
        // Keeps the application context, so a loader built from an activity does not hold that
        // activity.
        this.context = context.getApplicationContext();
    }

    public void load(ImageView imageView, String url) {
        Picasso picasso = Picasso.with(context);
        // A null, empty or whitespace-only URL cancels any request already bound to the view and
        // returns. The view keeps its current drawable instead of loading an earlier URL late.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            picasso.cancelRequest(imageView);
            return;
        }
        // The URL is trimmed, so leading or trailing spaces do not reach Picasso.
        picasso.load(url.trim()).into(imageView);
    }
}
