/*
 * Search screen contract that extends MvpView, not MvpLceView. It receives PosiBean and SearchBean
 * results and can be told to show search words.
 */
package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.bean.PosiBean;
import com.ixnorex.serviceopening.bean.SearchBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpView;

public interface SearchView extends MvpView {
    void viewPosi(PosiBean posiBean);

    void viewWord(SearchBean searchBean);
    void showSearchWord();
}
