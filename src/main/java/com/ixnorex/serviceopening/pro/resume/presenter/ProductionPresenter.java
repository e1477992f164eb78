/*
 * Presenter that sends edit and add requests for a production item through ProductionModel and
 * reports each outcome to an EditBackView. Each request kind keeps its own ProductSubscriber, so a
 * new edit cancels only an earlier edit and a new add cancels only an earlier add. setView must be
 * called before a result arrives, because the subscriber reads editBackView on delivery; destroy()
 * ends both requests and clears the references.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.ProductionModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

@Resume
public class ProductionPresenter extends BasePresenter {
    EditBackView editBackView;
    ProductionModel productionModel;
    ProductSubscriber editSubscriber;
    ProductSubscriber addSubscriber;

    @Inject
    public ProductionPresenter(ProductionModel productionModel) {
        this.productionModel = productionModel;
    }

    public void setView(EditBackView editBackView) {
        this.editBackView = editBackView;
    }

    public void editProduct(RequestParam param) {
        // Unsubscribing the previous edit first means only the latest edit's result reaches the
        // view.
        if (editSubscriber != null) {
            editSubscriber.unsubscribe();
        }
        this.editSubscriber = new ProductSubscriber();
        productionModel.execute(editSubscriber, param);
    }

    public void addProduct(RequestParam param) {
        if (addSubscriber != null) {
            addSubscriber.unsubscribe();
        }
        this.addSubscriber = new ProductSubscriber();
        productionModel.addProduct(addSubscriber, param);

    }

    @Override
    public void destroy() {
        if (editSubscriber != null) {
            editSubscriber.unsubscribe();
            editSubscriber = null;
        }
        if (addSubscriber != null) {
            addSubscriber.unsubscribe();
            addSubscriber = null;
        }
        // Cleared after the subscribers are unsubscribed, since their callbacks dereference the
        // view; editProduct or addProduct must not be called after this point.
        productionModel = null;
        editBackView = null;
    }

    class ProductSubscriber extends DefaultSubscriber<EditBackBean> {
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            editBackView.expectView(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            editBackView.showError();
        }
    }
}
