/*
 * Presenter that loads the delivered list through HasDeliveredModel and passes the resulting
 * HasDeliverBean, or an error, to a MessageView, with showLoading before the request and
 * hideLoading after it. setMessageView must run before hasDeliverList, which calls the view at
 * once.
 */
package com.ixnorex.serviceopening.pro.message.presenter;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.internal.di.Message;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.message.model.HasDeliveredModel;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;

import javax.inject.Inject;

@Message
public class MessagePresenter extends BasePresenter {

    MessageView messageView;

    HasDeliveredModel hasDeliveredModel;
    HasDeliverSubscriber hasDeliverSubscriber;

    @Inject
    public MessagePresenter(HasDeliveredModel hasDeliveredModel) {
        this.hasDeliveredModel = hasDeliveredModel;
    }

    public void setMessageView(MessageView messageView) {
        this.messageView = messageView;
    }

    public void hasDeliverList(RequestParam params) {
        // Unsubscribing the earlier request stops its late reply from reaching the view after a
        // newer one.
        if (hasDeliverSubscriber != null) {
            hasDeliverSubscriber.unsubscribe();
        }
        hasDeliverSubscriber = new HasDeliverSubscriber();

        // Loading is shown before execute because responses arrive asynchronously; onNext or
        // onError hides it again.
        messageView.showLoading();

        hasDeliveredModel.execute(hasDeliverSubscriber, params);
    }

    class HasDeliverSubscriber extends DefaultSubscriber<HasDeliverBean> {

        @Override
        public void onNext(HasDeliverBean hasDeliverBean) {
            super.onNext(hasDeliverBean);

            messageView.viewMessage(hasDeliverBean);
            messageView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            messageView.showError();
            messageView.hideLoading();
        }
    }

    @Override
    public void destroy() {
        // hasDeliverList must not be called after destroy, since the model reference is cleared.
        if (hasDeliverSubscriber != null) {
            hasDeliverSubscriber.unsubscribe();
        }

        hasDeliveredModel = null;
    }
}
