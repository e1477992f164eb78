package com.ixnorex.serviceopening.pro.base.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * Base {@link Fragment}: inflates getContentView, then calls initContentView and initData, once per
 * fragment. A tab host or pager asks for the view again when the fragment comes back: it gets the
 * same view, already set up.
 */
public abstract class BaseFragment extends Fragment {

    private View viewContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewContent == null) {
            viewContent = inflater.inflate(getContentView(), container, false);
            initContentView(viewContent);
            initData();
        } else if (viewContent.getParent() != null) {
            ((ViewGroup) viewContent.getParent()).removeView(viewContent);
        }
        return viewContent;
    }

    /**
     * 布局id
     */
    public abstract int getContentView();

    /**
     * 初始化控件
     */
    public abstract void initContentView(View viewContent);

    /**
     * 加载数据
     */
    public void initData() {

    }

    /**
     * 在viewGroupResId中显示提示
     */
    public void showMes(String msg, int viewGroupResId) {
        Crouton.makeText(getActivity(), msg, Style.ALERT, viewGroupResId).show();
    }
}
