/*
 * Drives the personal page. Each public method starts one MineModel request, and a matching inner
 * subscriber forwards the result to MineView. The view must be set with setView before results
 * arrive, because those subscribers call it without a null check. Profile info is routed by login
 * state, the resume and avatar results go to their own view methods, and both upload paths report
 * through uploadImg or uploadError. The xUtils upload uses a listener that checks the view for
 * null instead of a stored subscriber.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.bean.AllResumeBean;
import com.ixnorex.serviceopening.bean.MineBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.SavePhotoBean;
import com.ixnorex.serviceopening.bean.UploadBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;
import com.ixnorex.serviceopening.pro.mine.view.views.MineView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.xutils.http.RequestParams;

/**
 * Personal page presenter. Each request kind keeps its subscriber in a field so destroy() can
 * unsubscribe it. Starting the same kind again replaces the field; profile info and the resume
 * list unsubscribe the earlier one first, for other kinds only the latest one is cancelled.
 */
@Mine
public class MinePresenter extends BasePresenter {

    MineModel mineModel;

    @Inject
    public MinePresenter(MineModel mineModel){
        this.mineModel =mineModel;
    }

    /**
     * Each field holds only the latest subscriber of its kind, and the xUtils upload has no field
     * at all.
     */
    MineSubscriber subscriber;
    DefaultResumeSubscriber defaultResumeSubscriber;
    AllResumeSubsciber resumeSubsciber;
    UploadSubscriber uploadSubscriber;
    SaveFaceSubscriber saveFaceSubscriber;

    /**
     * Set by setView and cleared by destroy(); only the xUtils upload listener checks it for null.
     */
    MineView mineView;

    public void setView(MineView view) {
        mineView = view;
    }

    /**
     * Loads the profile info, and unsubscribing first means only the newest response reaches
     * MineSubscriber.
     */
    public void biInfo(RequestParam requestParam) {
        if (this.subscriber != null) {
            this.subscriber.unsubscribe();
        }
        this.subscriber = new MineSubscriber();
        if (mineModel != null) {
            this.mineModel.execute(subscriber, requestParam);
        }
    }

    /**
     * 设置默认简历
     * @param requestParam
     */
    public void chResume(RequestParam requestParam){
        this.defaultResumeSubscriber =new DefaultResumeSubscriber();
        if(mineModel!=null){
            this.mineModel.chResume(defaultResumeSubscriber,requestParam);
        }
    }

    /**
     * 获取所有简历
     * @param resultInfo
     */
    public void allResume(RequestParam resultInfo) {
        if (this.resumeSubsciber != null) {
            this.resumeSubsciber.unsubscribe();
        }
        this.resumeSubsciber =new AllResumeSubsciber();
        if(mineModel!=null){
            this.mineModel.allResume(resumeSubsciber,resultInfo);
        }
    }

    /**
     * 上传
     * @param params
     */
    public void upLoadFile(Map<String, RequestBody> params){
        this.uploadSubscriber =new UploadSubscriber();
        if(mineModel!=null){
            this.mineModel.upLoad(uploadSubscriber,params);
        }
    }

    /**
     * 上传
     * @param params
     */
    public void upLoadFile(RequestParams params){
        // This upload is not tracked by any field, so destroy() cannot cancel it, but the listener
        // checks mineView for null, so a result after destroy() is dropped.
        if(mineModel!=null){
            this.mineModel.upLoad(params, new MineModel.UploadListener() {
                @Override
                public void upLoad(UploadBean uploadBean) {
                    if (mineView != null) {
                        mineView.uploadImg(uploadBean);
                    }
                }

                @Override
                public void uploadError() {
                    if (mineView != null) {
                        mineView.uploadError();
                    }
                }
            });
        }
    }


    /**
     * 保存头像
     * @param resultInfo
     */
    public void saveFace(RequestParam resultInfo){
        this.saveFaceSubscriber =new SaveFaceSubscriber();
        if(mineModel!=null){
            this.mineModel.saveFace(saveFaceSubscriber,resultInfo);
        }
    }

    /**
     * Each field is nulled after unsubscribing, so a second destroy() finds nothing to cancel, and
     * with mineModel null every later request method sends nothing.
     */
    @Override
    public void destroy() {
        if(subscriber!=null){
            this.subscriber.unsubscribe();
            this.subscriber =null;
        }
        if(resumeSubsciber!=null){
            this.resumeSubsciber.unsubscribe();
            this.resumeSubsciber =null;
        }
        if(defaultResumeSubscriber!=null){
            this.defaultResumeSubscriber.unsubscribe();
            this.defaultResumeSubscriber =null;
        }
        if(saveFaceSubscriber!=null){
            this.saveFaceSubscriber.unsubscribe();
            this.saveFaceSubscriber =null;
        }
        if(uploadSubscriber!=null){
            this.uploadSubscriber.unsubscribe();
            this.uploadSubscriber =null;
        }
        mineView =null;
        mineModel =null;
    }

    /**
     * Routes the profile response by bean.isLogin(): a logged-in user gets viewMine, and otherwise
     * the view is asked to show the login.
     */
    class MineSubscriber extends DefaultSubscriber<MineBean> {
        @Override
        public void onNext(MineBean bean) {
            super.onNext(bean);
            if (bean.isLogin()) {
                mineView.viewMine(bean);
            } else {
                mineView.showLogin();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mineView.showError();
        }
    }


    /**
     * Reports the default-resume result through mineView.chResume, while on error only the base
     * handling runs, so the view is not told of the failure.
     */
    class DefaultResumeSubscriber extends DefaultSubscriber<NormalBean>{
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            mineView.chResume(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    }

    /**
     * Passes the resume list to mineView.allResume and any failure to allResumeError.
     */
    class AllResumeSubsciber extends DefaultSubscriber<AllResumeBean>{
        @Override
        public void onNext(AllResumeBean allResumeBean) {
            super.onNext(allResumeBean);
            mineView.allResume(allResumeBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mineView.allResumeError();
        }
    }


    /**
     * Result handler for the Retrofit upload; it ends in the same view methods as the xUtils
     * listener, so the view cannot tell which path was used.
     */
    class UploadSubscriber extends DefaultSubscriber<UploadBean>{
        @Override
        public void onNext(UploadBean uploadBean) {
            super.onNext(uploadBean);
            mineView.uploadImg(uploadBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mineView.uploadError();
        }
    }

    /**
     * A failed avatar save is reported through uploadError, the same view method that upload
     * failures use.
     */
    class SaveFaceSubscriber extends DefaultSubscriber<SavePhotoBean>{
        @Override
        public void onNext(SavePhotoBean savePhotoBean) {
            super.onNext(savePhotoBean);
            mineView.saveImg(savePhotoBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mineView.uploadError();
        }
    }
}
