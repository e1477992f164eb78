/*
 * Presenter that reuses BindCountView for a change flow backed by ChangeModel: getVerifyCode sends
 * a code request through ChangeModel.execute, and bindCount sends the change request through
 * ChangeModel.bindCount. Only the code request's subscriber is kept, so destroy() can unsubscribe
 * it before it drops the model and the view. The view must be set before a code result arrives,
 * since ChangeSubscriber calls it without a null check.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.mine.model.ChangeModel;
import com.ixnorex.serviceopening.pro.mine.view.views.BindCountView;

import javax.inject.Inject;

@Mine
public class ChangePresenter extends BasePresenter {

    ChangeModel changeModel;

    @Inject
    public ChangePresenter(ChangeModel changeModel) {
        this.changeModel = changeModel;
    }

    ChangeSubscriber changeSubscriber;

    /**
     * Shared by both request kinds; set by setView and cleared by destroy().
     */
    BindCountView bindCountView;

    public void getVerifyCode(RequestParam requestParam) {
        // Each call unsubscribes the previous code request before replacing the stored
        // subscriber.
        if (changeSubscriber != null) {
            changeSubscriber.unsubscribe();
        }
        this.changeSubscriber = new ChangeSubscriber();
        if (changeModel != null) {
            this.changeModel.execute(changeSubscriber, requestParam);
        }
    }

    /**
     * Each call makes an untracked subscriber whose callbacks check the view for null, so results
     * that arrive after destroy() are dropped rather than delivered.
     */
    public void bindCount(RequestParam requestParam) {
        this.changeModel.bindCount(new DefaultSubscriber<NormalBean>() {
            @Override
            public void onNext(NormalBean normalBean) {
                super.onNext(normalBean);
                if (bindCountView != null) {
                    bindCountView.bindSuccess(normalBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (bindCountView != null) {
                    bindCountView.showError();
                }
            }
        }, requestParam);
    }

    public void setView(BindCountView view) {
        this.bindCountView = view;
    }

    /**
     * Once changeModel is null, a later getVerifyCode only replaces the subscriber and sends no
     * request.
     */
    @Override
    public void destroy() {
        if (changeSubscriber != null) {
            changeSubscriber.unsubscribe();
        }
        changeModel = null;
        bindCountView = null;
    }

    /**
     * 代发验证码
     */
    class ChangeSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            bindCountView.code(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            bindCountView.showError();
        }
    }
}
