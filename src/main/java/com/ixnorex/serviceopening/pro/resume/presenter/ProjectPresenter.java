/*
 * Presenter that submits project edits and additions through ProjectModel and shows the reply on
 * an EditBackView. Edit and add each track their own ProjectSubscriber, so starting one cancels
 * only a pending request of the same kind. Both kinds report success through expectView and
 * failure through showError, which requires setView to have been called first.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.ProjectModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

@Resume
public class ProjectPresenter extends BasePresenter {

    ProjectModel projectModel;
    EditBackView proView;
    ProjectSubscriber addSubscriber;
    ProjectSubscriber editSubscriber;

    @Inject
    public ProjectPresenter(ProjectModel projectModel) {
        this.projectModel = projectModel;
    }

    public void setView(EditBackView proView) {
        this.proView = proView;
    }

    public void editProject(RequestParam param) {
        // An earlier edit that is still pending is unsubscribed so its late reply cannot overwrite
        // the newer one on the view.
        if (editSubscriber != null) {
            editSubscriber.unsubscribe();
        }
        this.editSubscriber = new ProjectSubscriber();
        projectModel.execute(editSubscriber, param);
    }

    public void addProject(RequestParam param) {
        if (addSubscriber != null) {
            addSubscriber.unsubscribe();
        }
        addSubscriber = new ProjectSubscriber();
        projectModel.addPro(addSubscriber, param);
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
        // destroy() leaves the presenter unusable: with projectModel null, a later editProject or
        // addProject would throw.
        projectModel = null;
        proView = null;
    }

    class ProjectSubscriber extends DefaultSubscriber<EditBackBean> {
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            proView.expectView(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            proView.showError();

        }
    }
}
