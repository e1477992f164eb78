package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * Receives search results as an AppIndexBean, the same bean type HomeView receives for its list.
 */
public interface SearchResultView extends MvpLceView {
    void viewSearchResult(AppIndexBean bean);
}
