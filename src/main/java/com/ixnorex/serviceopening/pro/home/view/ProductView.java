/*
 * Shows a list of products as stacked rows built from one item layout. Each row has a name, type,
 * description and an optional image loaded with Picasso. setProducts clears the container. With
 * more than one product, only the first row is shown, and it carries a tappable "more" label that
 * re-renders every product. With one product or none, the list is shown in full and the label is
 * hidden.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductView extends LinearLayout {

    private Context context;

    public ProductView(Context context) {
        this(context, null);
    }

    public ProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

    }

    public void  setProducts (List<NewDetailBean.ValueBean.ProductsBean> list) {

        removeAllViews();
        if (list.size() > 1) {
            initViewMore(list);
        } else {
            initViewOne(list);
        }

    }

    private void initViewOne ( List<NewDetailBean.ValueBean.ProductsBean> list ){

        // Cleared again because this also runs from the more label's click, when the single
        // collapsed row is still attached.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = getView(true, i, list);
            addView(view);
        }
    }

    private void initViewMore ( List<NewDetailBean.ValueBean.ProductsBean> list ) {
        // Example: three products show one row until the label is tapped, then three rows.
        View view = getView(false, 0, list);
        addView(view);
    }

    /**
     * isMore true hides the more label. false makes the label expand the whole list, so only the
     * collapsed row passes false.
     */
    public View getView (boolean isMore, int index, final List<NewDetailBean.ValueBean.ProductsBean> list) {
        View produectView = LayoutInflater.from(context).inflate(R.layout.item_product, null);
        TextView tv_product_more = (TextView) produectView.findViewById(R.id.tv_product_more);
        TextView tv_poduct_name = (TextView) produectView.findViewById(R.id.tv_poduct_name);
        TextView tv_type_name_fir = (TextView) produectView.findViewById(R.id.tv_type_name_fir);
        TextView tv_introduction_pc_detail = (TextView) produectView.findViewById(R.id.tv_introduction_pc_detail);
        ImageView iv_img = (ImageView) produectView.findViewById(R.id.iv_img);

        if (isMore) {
            tv_product_more.setVisibility(View.GONE);
        } else {
            tv_product_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    initViewOne(list);
                }
            });
        }

        NewDetailBean.ValueBean.ProductsBean bean = list.get(index);

        tv_poduct_name.setText(SF.sf(bean.getProductName()));
        tv_type_name_fir.setText(SF.sf(bean.getTypeName()));
        tv_introduction_pc_detail.setText(SF.sf(bean.getDescription()));

        // Rows without an image URL collapse the image slot instead of leaving an empty gap.
        // Picasso loads asynchronously, so the image can appear after the row is already shown.
        if (SF.isNotNull(bean.getImageUrl())) {
            iv_img.setVisibility(VISIBLE);
            // swap the image host for the local server address
            Picasso.with(context).
                    load(SF.sf(bean.getImageUrl().replace("www.staging.example", "192.168.0.30")))
                    .into(iv_img);
        } else {
            iv_img.setVisibility(GONE);
        }

        return produectView;
    }
}
