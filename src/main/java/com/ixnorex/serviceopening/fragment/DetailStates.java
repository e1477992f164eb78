/*
 * Holds the loading and error views plus the current presenter for one detail tab, whose anonymous
 * subclass supplies load. The tab calls bind once its layout exists, start before load, and
 * destroy when its view goes away. showLoading and showError only toggle visibility and do nothing
 * before bind.
 */
package com.ixnorex.serviceopening.fragment;

import android.view.View;
import android.widget.TextView;

import com.ixnorex.serviceopening.pro.base.presenter.MvpPresenter;
import com.ixnorex.serviceopening.utils.SF;

/** 详情页签共用的部分: 加载条, 出错提示 (点击后重新 load) 和页签的 presenter (换新时 destroy 旧的). */
abstract class DetailStates<P extends MvpPresenter> {
    private View progressBar;
    private TextView errorView;
    /**
     * Package-private so each tab's load can reach it. It is null before start and after destroy.
     */
    P presenter;

    /** 用 presenter 请求详情. */
    abstract void load();

    void bind(View viewContent, int progressId, int errorId) {
        progressBar = viewContent.findViewById(progressId);
        errorView = (TextView) viewContent.findViewById(errorId);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first so the error text is not on screen while the retry is loading.
                errorView.setVisibility(View.GONE);
                load();
            }
        });
    }

    P start(P newPresenter) {
        destroy();
        // The assignment expression returns the new presenter, which lets callers chain setView on
        // it.
        return presenter = newPresenter;
    }

    void destroy() {
        // The null check lets destroy run more than once, since start and the tabs' onDestroyView
        // both call it.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    void showLoading(boolean shown) {
        // A call made before bind is ignored because the view is still null.
        if (progressBar != null) {
            progressBar.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    void showError() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /** 非空的部分以 " | " 相连. */
    static String join(String... parts) {
        // The separator is added only between kept parts. If x fails SF.isNotNull, join("A", x,
        // "B") gives "A | B". When no part is kept the result is the empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (SF.isNotNull(part)) {
                if (sb.length() > 0) {
                    sb.append(" | ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
