/*
 * View contract for the city choice screen; besides the MvpLceView states, it receives the city
 * index to display.
 */
package com.ixnorex.serviceopening.pro.home.view.views;

import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityIndexer;

/**
 * description：ChoiceView
 */

public interface ChoiceView extends MvpLceView {
    void cityView(CityIndexer citys);
}
