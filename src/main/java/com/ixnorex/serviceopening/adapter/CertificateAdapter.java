/*
 * Lists resume works, each with a title, then either an image loaded by Picasso or the URL as
 * text, then an optional plain-text description.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;
import com.squareup.picasso.Picasso;

/**
 * 简历预览: 作品展示 (showType 1 图片, 2 链接)
 */
public class CertificateAdapter extends RowsAdapter<ResumeDetailResponse.Certificate> {
    private static final int TYPE_IMAGE = 1;

    public CertificateAdapter(Context context, ResumeDetailResponse response) {
        super(context, response == null ? null : response.getCertificateList(), R.layout.item_preview_certificate);
    }

    @Override
    protected void bind(View row, ResumeDetailResponse.Certificate item) {
        setText(row, R.id.tv_preview_certificate_title, item.getTitle());
        TextView urlText = (TextView) row.findViewById(R.id.tv_preview_certificate_url);
        ImageView image = (ImageView) row.findViewById(R.id.iv_preview_certificate_image);
        // Only showType 1 with a non-empty URL shows the image; any other type, or an image entry
        // with no URL, falls through to the text branch.
        if (item.getShowType() == TYPE_IMAGE && !TextUtils.isEmpty(item.getUrl())) {
            urlText.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Picasso.with(context).load(item.getUrl()).into(image);
        } else {
            // A recycled row may still have an image load pending for this ImageView; cancelling
            // it stops that old image from appearing in a row that now shows text.
            Picasso.with(context).cancelRequest(image);
            image.setVisibility(View.GONE);
            urlText.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
            urlText.setText(item.getUrl());
        }
        // The description is stripped of HTML first, so a value that is only markup or whitespace
        // becomes empty and its view is hidden.
        String describe = plain(item.getDescribe());
        setText(row, R.id.tv_preview_certificate_describe, describe);
        row.findViewById(R.id.tv_preview_certificate_describe)
                .setVisibility(TextUtils.isEmpty(describe) ? View.GONE : View.VISIBLE);
    }
}
