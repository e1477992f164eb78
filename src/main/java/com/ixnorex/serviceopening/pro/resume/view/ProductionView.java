/*
 * Shows a résumé's works either as link rows or as image rows, rebuilding every child row from a
 * list each time data is set. Each row has delete and edit icons, and clicking one calls the
 * single stored listener. The call passes the clicked icon, the item's production show id and the
 * row type (URL_TYPE or IMG_TYPE). The view hides itself when the list is empty and shows itself
 * otherwise.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 描述：作品自定义view
 */
public class ProductionView extends LinearLayout {
    private Context context;
    /**
     * Type tags passed back to the listener so one callback can serve both kinds of row.
     */
    public static int URL_TYPE = 1;
    public static int IMG_TYPE = 2;
    /**
     * Shared by every row and read only at click time, so rows report to whichever listener was
     * set last.
     */
    private ProductionOnclickListener listener;

    public interface ProductionOnclickListener {
        /**
         * v is the clicked icon itself, so the receiver tells delete from edit by that view;
         * showId and type are the same for both icons of one row.
         */
        void ProductionListener(View v, int showId, int type);
    }

    public ProductionView(Context context) {
        this(context, null);
    }

    public ProductionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setUrlData(final List<ResumeBean.ValueBean.ShowListBean> showList, ProductionOnclickListener listener) {
        this.listener = listener;
        // Old rows are removed first so repeated calls replace the list instead of appending to
        // it. A null list throws at size().
        removeAllViews();
        int count = showList.size();
        if (count <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            View view = getUrlView(showList.get(i));
            addView(view);
        }
    }

    public void setImgData(List<ResumeBean.ValueBean.ShowListBean> showList, ProductionOnclickListener listener) {
        this.listener = listener;
        removeAllViews();
        int count = showList.size();
        if (count <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        // This loop has the same bound as count above; zero items leave the view gone with no
        // children.
        for (int i = 0; i < showList.size(); i++) {
            View view = getImgView(showList.get(i));
            addView(view);
        }
    }

    private View getUrlView(final ResumeBean.ValueBean.ShowListBean urlBean) {
        // Inflated without a parent, so the item root's layout attributes are not applied and
        // addView uses the LinearLayout default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_url, null);
        TextView urlView = (TextView) view.findViewById(R.id.tv_url_production);
        TextView introduce = (TextView) view.findViewById(R.id.tv_introduce_production);
        final ImageView ivItemDelResume = (ImageView) view.findViewById(R.id.iv_item_del_resume);
        final ImageView ivItemEditResume = (ImageView) view.findViewById(R.id.iv_item_edit_resume);
        // The delete and edit listeners send identical id and type, and only the view argument
        // tells them apart.
        ivItemDelResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ProductionListener(ivItemDelResume, urlBean.getProductionShowId(), URL_TYPE);
            }
        });
        ivItemEditResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ProductionListener(ivItemEditResume, urlBean.getProductionShowId(), URL_TYPE);
            }
        });
        urlView.setText(SF.sf(urlBean.getUrl()));
        introduce.setText(SF.sf(urlBean.getDescribe()));
        return view;
    }

    private View getImgView(final ResumeBean.ValueBean.ShowListBean urlBean) {
        // Built like getUrlView, but from the image row layout and with a title, a description and
        // a picture loaded from the item's URL.
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_img, null);
        TextView tvImgProduction = (TextView) view.findViewById(R.id.tv_img_production);
        TextView tvImgProductionImg = (TextView) view.findViewById(R.id.tv_introduce_production_img);
        ImageView ivProductionImg = (ImageView) view.findViewById(R.id.iv_production_img);
        final ImageView ivItemDelResume = (ImageView) view.findViewById(R.id.iv_item_del_resume);
        final ImageView ivItemEditResume = (ImageView) view.findViewById(R.id.iv_item_edit_resume);
        ivItemDelResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ProductionListener(ivItemDelResume, urlBean.getProductionShowId(), IMG_TYPE);
            }
        });
        ivItemEditResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ProductionListener(ivItemEditResume, urlBean.getProductionShowId(), IMG_TYPE);
            }
        });
        tvImgProduction.setText(SF.sf(urlBean.getTitle()));
        tvImgProductionImg.setText(SF.sf(urlBean.getDescribe()));
        // A fixed substring of the URL is replaced before Picasso loads it in the background and
        // sets the image on ivProductionImg when done.
        Picasso.with(context).load(SF.sf(urlBean.getUrl()).replace("images.example", "192.168.0.30")).into(ivProductionImg);
        return view;
    }
}
