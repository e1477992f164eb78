/*
 * Records navigation bar settings from chained setters, each returning this, and applies them only
 * when a subclass's create calls the protected helpers. Resource ids use 0 to mean unset. create
 * adds the bar as the parent's first child, and every helper looks up its views inside that
 * inflated bar, so the helpers must run after create.
 */
package com.ixnorex.serviceopening.pro.base.view.navigator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps the values given to the setters; create inflates getLayoutId at the top of the parent,
 * and subclasses then fill the bar's views with the helpers below.
 */
public abstract class NavigationBuilderAdapter implements NavigationBuilder {
    private Context context;
    private View contentView;

    private int leftIconRes;
    private int rightIconRes;
    private int rightStrRes;
    private int titleIconRes;
    private String title;
    private int titleRes;
    private int resumeMustIcon;
    private View.OnClickListener leftIconClickListener;
    private View.OnClickListener rightIconClickListener;

    public NavigationBuilderAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    /**
     * Setters only record values; nothing changes on screen until create and the helpers run.
     */
    @Override
    public NavigationBuilder setLeftIcon(int icon) {
        this.leftIconRes = icon;
        return this;
    }

    @Override
    public NavigationBuilder setRightIcon(int icon) {
        this.rightIconRes = icon;
        return this;
    }

    @Override
    public NavigationBuilder setRightStr(int str) {
        this.rightStrRes = str;
        return this;
    }

    @Override
    public NavigationBuilder setTitleIcon(int icon) {
        this.titleIconRes = icon;
        return this;
    }

    @Override
    public NavigationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public NavigationBuilder setTitile(int str) {
        this.titleRes = str;
        return this;
    }

    @Override
    public NavigationBuilder setResumeMustIcon(int icon) {
        this.resumeMustIcon = icon;
        return this;
    }

    @Override
    public NavigationBuilder setRightIconClickListener(View.OnClickListener onClickListener) {
        this.rightIconClickListener = onClickListener;
        return this;
    }

    @Override
    public NavigationBuilder setLeftIconClickListener(View.OnClickListener onClickListener) {
        this.leftIconClickListener = onClickListener;
        return this;
    }

    /**
     * The one getter for a stored setting; subclasses read the left listener through it.
     */
    public View.OnClickListener getLeftIconClickListener() {
        return leftIconClickListener;
    }

    @Override
    public void create(ViewGroup parent) {
        // Inflated without attaching so that it can be inserted at index 0, ahead of the parent's
        // other children.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        parent.addView(contentView, 0);
    }

    /**
     * 标题: setTitle的文字优先, 否则setTitile的字符串资源
     */
    protected void setTitleTextView(int viewId) {
        // contentView is null until create runs, and the cast needs a TextView under this id.
        TextView titleView = (TextView) contentView.findViewById(viewId);
        // Text wins when it is not empty; with neither text nor a resource id, the layout's own
        // text stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else if (titleRes != 0) {
            titleView.setText(titleRes);
        }
    }

    /**
     * 右侧文字及点击
     */
    protected void setRightText(int viewId) {
        TextView rightView = (TextView) contentView.findViewById(viewId);
        // Without a resource the view is hidden; the click listener is set either way, and a null
        // listener clears any earlier one.
        if (rightStrRes != 0) {
            rightView.setText(rightStrRes);
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightView.setVisibility(View.GONE);
        }
        rightView.setOnClickListener(rightIconClickListener);
    }

    /**
     * 图标及点击
     */
    protected void setImageViewStyle(int viewId, int drawableRes, View.OnClickListener onClickListener) {
        // Cast to ImageView, so the id must name an ImageView in the inflated bar or a
        // ClassCastException follows.
        ImageView imageView = (ImageView) contentView.findViewById(viewId);
        imageView.setImageResource(drawableRes);
        imageView.setOnClickListener(onClickListener);
    }
}
