/*
 * Wraps the personal-page network calls. Each Retrofit method builds a MineService from the
 * injected MineCase, calls one endpoint, and subscribes the caller's DefaultSubscriber, with the
 * work on the io scheduler and delivery on the Android main thread. The RequestParams overload of
 * upLoad is the exception: it posts through xUtils and reports through UploadListener instead of a
 * subscriber. The presenter owns the subscribers and their cancellation, and this model keeps only
 * the MineCase.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import android.support.annotation.NonNull;

import com.ixnorex.serviceopening.bean.UploadBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.service.MineService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Mine
public class MineModel extends BaseModel {

    /**
     * The MineCase received here is the model's only state, and every Retrofit call below uses it.
     */
    @Inject
    public MineModel(MineCase usecase) {
        super();
        this.mineCase = usecase;
    }

    MineCase mineCase;

    /**
     * Loads the profile info through mineInfo. subscribeOn moves the request to the io scheduler
     * and observeOn hands onNext and onError to the main thread, so the subscriber may update
     * views directly.
     */
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .mineInfo(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 退出登录
     *
     * @param subscriber
     * @param requestParam
     */
    public void appExit(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .loginOut(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 设置默认简历
     *
     * @param subscriber
     * @param requestParam
     */
    public void chResume(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .setDefaultResume(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取简历列表
     *
     * @param subscriber
     * @param requestParam
     */
    public void allResume(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .allResume(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 修改个人信息
     *
     * @param subscriber
     * @param requestParam
     */
    public void update(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .update(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传
     *
     * @param subscriber
     * @param params
     */
    public void upLoad(DefaultSubscriber subscriber, Map<String, RequestBody> params) {
        // Sends the prepared RequestBody map unchanged through MineService.upload, and the result
        // reaches the subscriber on the main thread like the other calls.
        this.mineCase.buildRetrofit().create(MineService.class)
                .upload(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上传
     *
     * @param params
     */
    public void upLoad(RequestParams params, @NonNull final UploadListener uploadListener) {
        // Posts through xUtils rather than Retrofit, so there is no Observable subscription to
        // cancel, and the outcome comes back only through uploadListener.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null body counts as a failure, and any other body is parsed by Gson into
                // UploadBean and passed on.
                if (result != null) {
                    Gson gson = new Gson();
                    UploadBean bean = gson.fromJson(result, UploadBean.class);
                    uploadListener.upLoad(bean);
                } else {
                    uploadListener.uploadError();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                uploadListener.uploadError();
            }

            // Cancellation is ignored, so a cancelled request calls neither listener method from
            // here.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 修改个人头像
     *
     * @param subscriber
     * @param requestParam
     */
    public void saveFace(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .editFace(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The listener for the xUtils upload: upLoad receives the parsed bean, and uploadError is
     * called on an error callback or a null body.
     */
    public interface UploadListener {
        void upLoad(UploadBean bean);

        void uploadError();
    }
}
