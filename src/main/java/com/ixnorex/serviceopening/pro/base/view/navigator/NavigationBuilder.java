/*
 * Fluent contract for assembling a navigation bar. Each setter returns the builder so calls can be
 * chained, and create, which takes a ViewGroup and returns nothing, ends the chain.
 */
package com.ixnorex.serviceopening.pro.base.view.navigator;

import android.view.View;
import android.view.ViewGroup;

public interface NavigationBuilder {

    NavigationBuilder setLeftIcon(int icon);

    NavigationBuilder setRightIcon(int icon);

    NavigationBuilder setRightStr(int str);

    NavigationBuilder setTitleIcon(int icon);

    NavigationBuilder setTitle(String title);

    NavigationBuilder setTitile(int str);

    NavigationBuilder setResumeMustIcon(int icon);

    NavigationBuilder setRightIconClickListener(View.OnClickListener onClickListener);

    NavigationBuilder setLeftIconClickListener(View.OnClickListener onClickListener);

    void create(ViewGroup viewGroup);
}
