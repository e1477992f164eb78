/*
 * Sends education edit and add requests through EduModel and forwards the replies to an
 * EditBackView. editEdu and addEdu each keep their own subscriber field, so an edit and an add can
 * run at the same time, while a repeat of the same kind unsubscribes the earlier one. Both use
 * EduExpSubscriber, which passes an EditBackBean to expectView or calls showError. destroy
 * unsubscribes both and clears the model, but leaves editBackView set.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.EduModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

public class EduPresenter extends BasePresenter{
    EduExpSubscriber editSubscriber;
    EduExpSubscriber addSubscriber;
    EduModel eduModel;
    EditBackView editBackView;

    @Inject
    public EduPresenter(EduModel eduModel) {
        this.eduModel = eduModel;
    }

    public void editEdu(RequestParam requestParam){
        // Cancels any earlier edit still in flight, so only the latest editEdu reply reaches the
        // view.
        if (editSubscriber!=null){
            editSubscriber.unsubscribe();
        }
        editSubscriber = new EduExpSubscriber();
        eduModel.execute(editSubscriber,requestParam);
    }

    public void addEdu(RequestParam requestParam){
        // The add path has its own field, so an add does not cancel an edit that is in progress.
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
        }
        addSubscriber = new EduExpSubscriber();
        eduModel.addEdu(addSubscriber,requestParam);
    }

    public void setView(EditBackView editBackView) {
        this.editBackView = editBackView;
    }

    @Override
    public void destroy() {
        if (editSubscriber!=null){
            editSubscriber.unsubscribe();
            editSubscriber = null;
        }
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
            addSubscriber = null;
        }
        // After this, editEdu or addEdu throw NullPointerException because eduModel is null.
        eduModel = null;
    }

    /**
     * onNext ignores the reply when no view was set. onError calls showError without that check,
     * so setView must come before a failure arrives.
     */
    class EduExpSubscriber extends DefaultSubscriber<EditBackBean>{
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            if (editBackView!=null){
                editBackView.expectView(editBackBean);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            editBackView.showError();
        }
    }
}
