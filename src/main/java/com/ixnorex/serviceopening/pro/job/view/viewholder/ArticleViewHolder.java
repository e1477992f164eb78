/*
 * Binds a JobArticle row that shows up to two article titles, each of which reports its article id
 * through toArticleListener when clicked. setData picks one of three layouts from which of the two
 * article beans are present: both titles, only the first title, or the whole row hidden. The
 * listener is stored through setArticleListener and is read only when a title is clicked.
 */
package com.ixnorex.serviceopening.pro.job.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseViewHolder;
import com.ixnorex.serviceopening.pro.job.view.JobArticle;
import com.ixnorex.serviceopening.utils.SF;

public class ArticleViewHolder extends BaseViewHolder<JobArticle> {

    /**
     * These lookups run as field initializers, which happens after the super constructor call that
     * receives the item layout id.
     */
    TextView articleFir =$(R.id.tv_article1_result);
    TextView articleSen =$(R.id.tv_article2_result);
    toArticleListener articleListener;

    LinearLayout llArticleLayout=$(R.id.ll_article_layout);
    public ArticleViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_article_result);
    }

    public void setArticleListener(toArticleListener articleListener) {
        this.articleListener = articleListener;
    }

    @Override
    public void setData(JobArticle data) {
        super.setData(data);
        // Reset to visible first because a recycled holder may have hidden the row for an earlier
        // item that had no articles.
        llArticleLayout.setVisibility(View.VISIBLE);
        // 当有两篇文章时显示两篇文章
        if (data.articlesBeanFir!=null&&data.articlesBeanSen!=null){
            articleFir.setText(SF.sf(data.articlesBeanFir.getArticleName()));
            articleSen.setText(SF.sf(data.articlesBeanSen.getArticleName()));
            articleFir.setVisibility(View.VISIBLE);
            articleSen.setVisibility(View.VISIBLE);
            articleFir.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // String concatenation turns the id into text, e.g. an id of 42 is passed as
                  // "42".
                  articleListener.toArticle(""+data.articlesBeanFir.getArticleId());
              }
          });
            articleSen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    articleListener.toArticle(""+data.articlesBeanSen.getArticleId());
                }
            });
        }else if (data.articlesBeanFir!=null){
            // 显示一篇文章
            articleFir.setText(SF.sf(data.articlesBeanFir.getArticleName()));
            articleFir.setVisibility(View.VISIBLE);
            // Hidden so a recycled holder does not keep showing the second title from an earlier
            // two-article item.
            articleSen.setVisibility(View.GONE);
            articleFir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    articleListener.toArticle(""+data.articlesBeanFir.getArticleId());
                }
            });
        }else{
            // 没有文章
            llArticleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击看文章
     */
    public interface  toArticleListener{
        /**
         * Receives the clicked article's id as text.
         */
        void toArticle(String articleId);
    }
}
