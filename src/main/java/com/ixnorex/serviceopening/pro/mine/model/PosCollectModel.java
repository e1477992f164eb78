/*
 * Network calls for the collection list. Each method builds a MineService from the injected
 * MineCase, calls one endpoint with the given RequestParam, and subscribes the caller's
 * subscriber, requesting on the io scheduler and delivering on the Android main thread. Callers
 * keep the subscriptions, and the model holds nothing else.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.service.MineService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Mine
public class PosCollectModel extends BaseModel {

    /**
     * Injected with the same MineCase type that MineModel uses.
     */
    @Inject
    public PosCollectModel(MineCase usecase) {
        super();
        this.mineCase = usecase;
    }

    /**
     * Package-visible and set once in the constructor; all four request methods read it.
     */
    MineCase mineCase;

    /**
     * Loads the collected items through listCollect.
     */
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .listCollect(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 取消收藏
     *
     * @param subscriber
     * @param requestParam
     */
    public void keepCancelSome(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.mineCase.buildRetrofit().create(MineService.class)
                .keepCancelSome(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 取消收藏  多选
     *
     * @param subscriber
     * @param requestParam
     */
    public void keepCancelAll(DefaultSubscriber subscriber, RequestParam requestParam) {
        // Uses the keepCancelAll endpoint, and which items are removed depends on what
        // requestParam carries.
        this.mineCase.buildRetrofit().create(MineService.class)
                .keepCancelAll(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 批量投递
     *
     * @param subscriber
     * @param requestParam
     */
    public void applyPosition(DefaultSubscriber subscriber, RequestParam requestParam) {
        // Applies to the positions named in requestParam through applyPosition, and the result
        // arrives on the main thread.
        this.mineCase.buildRetrofit().create(MineService.class)
                .applyPosition(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
