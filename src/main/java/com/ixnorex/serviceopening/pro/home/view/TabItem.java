/*
 * Describes one bottom navigation tab: its normal and pressed icons, an optional title string
 * resource, the fragment class it opens and the arguments passed to that fragment. getView
 * inflates the tab indicator once and caches it, and setChecked swaps the icon and title colour on
 * that cached view. A title id of 0 means the tab has no text: the title resolves to an empty
 * string and the label is hidden.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;

/**
 * 类描述: 底部的HOME,JOB,MESSAGE,MINE的对象
 */

public class TabItem {

    private Context context;
    /**
     * 正常的背景图片
     */
    private int imageNormal;
    /**
     * 按下去后变成的背景图片
     */
    private int imagePress;
    /**
     * 标题
     */
    private int title;
    /**
     * 对应fragment的类名
     */
    private Class<? extends Fragment> fragmentClass;
    /**
     * 对应的布局等
     */
    private View view;
    private ImageView imageView;
    private TextView textView;
    /**
     * 传递给对应fragment的Bundle
     */
    private Bundle bundle;
    /**
     * title的字符串
     */
    private String titleString;

    /**
     * The view is not built here; setChecked has no effect until getView has been called.
     */
    public TabItem(int imageNormal, int imagePress, int title, Class<? extends Fragment> fragmentClass, Context context) {
        this.imageNormal = imageNormal;
        this.imagePress = imagePress;
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.context = context;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    /**
     * The same Bundle is reused across calls, and its title entry is rewritten each time so it
     * follows getTitleString.
     */
    public Bundle getBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("title", getTitleString());
        return bundle;
    }

    public String getTitleString() {
        if (title == 0) {
            return "";
        } else {
            // The resolved string is cached, but if the resource resolves to an empty string the
            // lookup repeats on every call.
            if (TextUtils.isEmpty(titleString)) {
                titleString = context.getString(title);
            }
            return titleString;
        }
    }

    /**
     * Inflated without a parent and cached, so later calls return the same view along with any
     * state setChecked applied to it.
     */
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_tab_indicator, null, false);
            imageView = (ImageView) ButterKnife.findById(view, R.id.iv_tab);
            textView = (TextView) ButterKnife.findById(view, R.id.tv_tab);
            if (title == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(getTitleString());
            }
            imageView.setImageResource(imageNormal);
        }
        return view;
    }

    public void setChecked(boolean isChecked) {
        // Both null checks make this do nothing for parts getView has not created yet. A tab
        // without a title keeps its text colour unchanged.
        if (imageView != null) {
            if (isChecked) {
                imageView.setImageResource(imagePress);
            } else {
                imageView.setImageResource(imageNormal);
            }
        }
        if (textView != null && title != 0) {
            if (isChecked) {
                textView.setTextColor(context.getResources().getColor(R.color.main_text_orange));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.main_text_dark3));
            }
        }
    }

    private void setStatusbarColor() {
        // Picks the status bar tint by comparing this tab's title with the four tab names. The
        // first three get opaque black, and the mine tab gets fully transparent black. A title
        // that matches none leaves the tint unchanged. The tint is applied through the static
        // builder on BaseActivity.
        if (getTitleString().equals(context.getString(R.string.main_home_text))) {
            int color  = Color.argb(255, 0, 0, 0);
            BaseActivity.builder.setSystemTintbarColor(color);
        } else if (getTitleString().equals(context.getString(R.string.main_job_text))) {
            int color  = Color.argb(255, 0, 0, 0);
            BaseActivity.builder.setSystemTintbarColor(color);
        } else if (getTitleString().equals(context.getString(R.string.main_message_text))) {
            int color  = Color.argb(255, 0, 0, 0);
            BaseActivity.builder.setSystemTintbarColor(color);
        } else if (getTitleString().equals(context.getString(R.string.main_mine_text))) {
            int color  = Color.argb(0, 0, 0, 0);
            BaseActivity.builder.setSystemTintbarColor(color);
        }

    }
}
