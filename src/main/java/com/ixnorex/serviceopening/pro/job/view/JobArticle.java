/*
 * Holds the first two articles of a list so they can be shown as a pair.
 */
package com.ixnorex.serviceopening.pro.job.view;

import com.ixnorex.serviceopening.bean.KeyJobListBean;

import java.util.List;

public class JobArticle {
    public KeyJobListBean.ValueBean.ArticlesBean articlesBeanFir;
    public KeyJobListBean.ValueBean.ArticlesBean articlesBeanSen;

    /**
     * An empty list leaves both fields null, and a one-item list leaves only the second null.
     */
    public JobArticle(List<KeyJobListBean.ValueBean.ArticlesBean> articlesBeanSize) {
        if (articlesBeanSize.size() == 1){
            articlesBeanFir = articlesBeanSize.get(0);

        }else if (articlesBeanSize.size() > 1) {
            articlesBeanFir = articlesBeanSize.get(0);
            articlesBeanSen = articlesBeanSize.get(1);
        }

    }
}
