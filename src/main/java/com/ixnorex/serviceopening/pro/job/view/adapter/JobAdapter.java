/*
 * Adapter for a list that mixes job results, statistics and article rows: each item's runtime
 * class picks a view type, and the type picks the holder built for it. Result holders get the
 * deliver listener and article holders get the article listener only when they are created, so
 * setDeliverListener must run before the list creates any holders. Holders built earlier keep
 * whatever listener was set at that time. An item of any other class takes the base adapter's
 * type, and an unknown view type falls back to a result holder.
 */
package com.ixnorex.serviceopening.pro.job.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.job.view.JobArticle;
import com.ixnorex.serviceopening.pro.job.view.viewholder.ArticleViewHolder;
import com.ixnorex.serviceopening.pro.job.view.viewholder.ResultViewHolder;
import com.ixnorex.serviceopening.pro.job.view.viewholder.StaticsViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JobAdapter extends BaseAdapter<Object>  {

    /**
     * View type ids returned by getViewType and switched on in OnCreateViewHolder; each must stay
     * distinct or two item kinds would share one holder class.
     */
    public static final int POSITION_TYPE = 0;
    public static final int STATICS_TYPE = 1;
    public static final int ARTICLES_TYPE = 2;
    /**
     * Copied into each new holder at creation, not read again at bind time.
     */
    ResultViewHolder.DeliverListener deliverListener;
    ArticleViewHolder.toArticleListener articleListener;


    public JobAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // An item that is none of the three classes gets whatever type the base adapter reports,
        // e.g. a plain String item never maps to 0, 1 or 2 here.
        if (getItem(position) instanceof KeyJobListBean.ValueBean.KeyJobResultVoListBean){
            return POSITION_TYPE;
        }else if (getItem(position) instanceof KeyJobListBean.ValueBean.StatisticsBean){
            return STATICS_TYPE;
        }else if (getItem(position) instanceof JobArticle){
            return ARTICLES_TYPE;
        }
               else
            return super.getViewType(position);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder ;
        switch (viewType){
            case POSITION_TYPE:
                ResultViewHolder resultViewHolder = new ResultViewHolder(parent);
                resultViewHolder.setDeliverListener(deliverListener);
                baseViewHolder = resultViewHolder;
                break;
            case STATICS_TYPE:
                baseViewHolder = new StaticsViewHolder(parent);
                break;
            case ARTICLES_TYPE:
                ArticleViewHolder articleViewHolder = new ArticleViewHolder(parent);
                articleViewHolder.setArticleListener(articleListener);
                baseViewHolder = articleViewHolder;
                break;
             default:
                 baseViewHolder = new ResultViewHolder(parent);
                 break;
        }
        return baseViewHolder;
    }

    /**
     * Sets both listeners in one call. Only holders created after this call receive them.
     */
    public void setDeliverListener(ResultViewHolder.DeliverListener deliverListener, ArticleViewHolder.toArticleListener articleListener) {
        this.deliverListener = deliverListener;
        this.articleListener=articleListener;
    }
}
