/*
 * Presenter for binding an account: getVerifyCode sends a code request through BindModel.execute,
 * and bindCount sends the bind request, both reporting to a BindCountView on the main thread.
 * setView must be called before a code result arrives, because the code subscriber uses the view
 * without a null check. destroy() cancels the code request and drops the model and the view.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.mine.model.BindModel;
import com.ixnorex.serviceopening.pro.mine.view.views.BindCountView;

import javax.inject.Inject;

@Mine
public class BindPresenter extends BasePresenter {

    BindModel bindModel;

    @Inject
    public BindPresenter(BindModel bindModel) {
        this.bindModel = bindModel;
    }

    VerifyCodeSubscriber codeSubscriber;

    /**
     * Set by setView and cleared by destroy(); the bindCount callbacks check it for null, while
     * VerifyCodeSubscriber does not.
     */
    BindCountView bindCountView;

    /**
     * Each call unsubscribes the previous code request before replacing the stored subscriber.
     */
    public void getVerifyCode(RequestParam requestParam) {
        if (codeSubscriber != null) {
            codeSubscriber.unsubscribe();
        }
        this.codeSubscriber = new VerifyCodeSubscriber();
        if (bindModel != null) {
            this.bindModel.execute(codeSubscriber, requestParam);
        }
    }

    /**
     * Each call creates a new anonymous subscriber that is not stored in a field, so destroy()
     * cannot unsubscribe it, and a late result is ignored once the view has been cleared.
     */
    public void bindCount(RequestParam requestParam) {
        this.bindModel.bindCount(new DefaultSubscriber<NormalBean>() {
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
     * After this, getVerifyCode still builds a subscriber but sends nothing, because bindModel is
     * null.
     */
    @Override
    public void destroy() {
        if (codeSubscriber != null) {
            codeSubscriber.unsubscribe();
        }
        bindModel = null;
        bindCountView = null;
    }

    /**
     * 代发验证码
     */
    class VerifyCodeSubscriber extends DefaultSubscriber<NormalBean> {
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
