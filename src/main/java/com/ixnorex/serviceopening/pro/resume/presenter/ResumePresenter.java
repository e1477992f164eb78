/*
 * Presenter for the resume screen that loads the resume and the expected position and runs delete,
 * edit and add operations on resume entries through ResumeModel, routing each reply to an
 * IResumeView. Loading the resume and the expected position each keep one subscriber that a new
 * call cancels. Item operations all share the DelItemSubscriber type, run side by side and are
 * tracked in a list for teardown. setView must come before resume(), which calls showLoading
 * straight away, and two helpers pass showList data through the model synchronously.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ExpectPositionBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.ResumeModel;
import com.ixnorex.serviceopening.pro.resume.view.views.IResumeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Resume
public class ResumePresenter extends BasePresenter {

    ResumeModel resumeModel;

    IResumeView resumeView;
    /**
     * Holds only the most recently created item subscriber; the list below is what destroy() uses.
     */
    DelItemSubscriber delItemSubscriber;
    List<DelItemSubscriber> delItemSubscribers = new ArrayList<DelItemSubscriber>();
    ResumeSubscriber resumeSubscriber;
    ExpectSubscriber expectSubscriber;

    @Inject
    public ResumePresenter(ResumeModel resumeModel) {
        this.resumeModel = resumeModel;
    }


    public void resume(RequestParam param) {
        if (resumeSubscriber != null) {
            resumeSubscriber.unsubscribe();
        }
        this.resumeSubscriber = new ResumeSubscriber();
        // Loading is shown before the request starts, and ResumeSubscriber hides it on both the
        // success and the error path.
        resumeView.showLoading();
        resumeModel.execute(resumeSubscriber, param);
    }

    public void exp(RequestParam param) {
        if (expectSubscriber != null) {
            expectSubscriber.unsubscribe();
        }
        this.expectSubscriber = new ExpectSubscriber();
        resumeModel.expPosition(expectSubscriber, param);
    }

    /**
     * Every item operation below overwrites delItemSubscriber; each subscriber is also kept in
     * delItemSubscribers, and destroy() unsubscribes all of them.
     */
    public void delJobExp(final RequestParam param) {
        // No earlier item subscriber is unsubscribed here, so deleting two entries quickly lets
        // both replies reach resumeView.DelItem.
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.delJobExp(delItemSubscriber, param);
    }

    public void delEduExp(final RequestParam param) {
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.delEduExp(delItemSubscriber, param);
    }

    public void delProExp(RequestParam param) {
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.delProExp(delItemSubscriber, param);
    }

    public void delProduct(RequestParam param) {
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.delProduct(delItemSubscriber, param);
    }

    public void delSkill(RequestParam param) {
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.delSkill(delItemSubscriber, param);
    }

    public void editSkill(RequestParam param) {
        // Editing and adding a skill reuse DelItemSubscriber, so their replies are also delivered
        // through DelItem rather than a separate view method.
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.editSkill(delItemSubscriber, param);
    }

    public void addSkill(RequestParam param) {
        this.delItemSubscriber = new DelItemSubscriber();
        resumeModel.addSkill(delItemSubscriber, param);
    }

    public void setView(IResumeView resumeView) {
        this.resumeView = resumeView;
    }

    /**
     * Both helpers call the model directly and return its result without any subscriber, so they
     * must run before destroy() clears resumeModel.
     */
    public List<ResumeBean.ValueBean.ShowListBean> getUrlData(List<ResumeBean.ValueBean.ShowListBean> showList) {
        return resumeModel.urlData(showList);
    }
    public List<ResumeBean.ValueBean.ShowListBean> getImgData(List<ResumeBean.ValueBean.ShowListBean> showList) {
        return resumeModel.showList(showList);
    }

    @Override
    public void destroy() {
        if (resumeSubscriber != null) {
            resumeSubscriber.unsubscribe();
        }
        // The list is iterated rather than the single field so that every item operation started
        // during the presenter's life is cancelled, not just the last one.
        for (DelItemSubscriber subscriber : delItemSubscribers) {
            subscriber.unsubscribe();
        }
        if (expectSubscriber != null) {
            expectSubscriber.unsubscribe();
        }
        resumeModel = null;
        resumeView = null;
    }

    class ResumeSubscriber extends DefaultSubscriber<ResumeBean> {
        @Override
        public void onNext(ResumeBean resume) {
            super.onNext(resume);
            resumeView.viewResume(resume);
            resumeView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            resumeView.hideLoading();
            resumeView.showError();
        }
    }

    class DelItemSubscriber extends DefaultSubscriber<EditBackBean> {

        /**
         * Registering in the constructor means every new DelItemSubscriber, whichever method
         * creates it, is added to delItemSubscribers; nothing in this class removes entries or
         * clears the list.
         */
        DelItemSubscriber() {
            delItemSubscribers.add(this);
        }

        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            resumeView.DelItem(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            resumeView.showError();
        }

    }

    class ExpectSubscriber extends DefaultSubscriber<ExpectPositionBean> {
        @Override
        public void onNext(ExpectPositionBean expectPositionBean) {
            super.onNext(expectPositionBean);
            resumeView.exExp(expectPositionBean);
        }

        /**
         * A failed expected-position request is passed only to the base handler; the view gets no
         * showError call for it.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    }

}
