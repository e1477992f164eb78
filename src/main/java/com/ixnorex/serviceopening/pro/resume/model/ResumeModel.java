/*
 * Wraps the resume network calls and splits a resume's show list by type. Every request method
 * asks the injected ResumeCase for a Retrofit instance, creates a ResumeService from it, and calls
 * one endpoint with the caller's RequestParam. The call runs on the io scheduler, and results
 * reach the caller's subscriber on the Android main thread. The subscriber passed in is the only
 * handle on the request, so unsubscribing it stops delivery. urlData and showList build new lists
 * and do not change the list they are given.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.ResumeCase;
import com.ixnorex.serviceopening.net.service.ResumeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Resume
public class ResumeModel extends BaseModel{
    /**
     * Each request calls buildRetrofit and create again instead of keeping a ResumeService in a
     * field.
     */
    ResumeCase resumeCase;

    @Inject
    public ResumeModel(ResumeCase resumeCase) {
        this.resumeCase = resumeCase;
    }

    /**
     * Overrides the BaseModel entry point and fetches the resume through ResumeService.resume.
     * subscribeOn moves the network work off the caller's thread, and observeOn brings callbacks
     * back to the main thread, where presenters touch their views.
     */
    @Override
    public void execute(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .resume(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same pipeline as execute, but it calls the ex endpoint.
     */
    public void expPosition(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .ex(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The delete methods differ only in the endpoint they call: delJobExp uses dexp, delEduExp
     * dre, delProExp dpro, delProduct dpr and delSkill dsk. All use the same io-to-main-thread
     * scheduling.
     */
    public void delJobExp(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .dexp(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delEduExp(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .dre(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delProExp(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .dpro(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delProduct(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .dpr(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void delSkill(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .dsk(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * editSkill calls esk and addSkill calls ask. Both are otherwise identical to the delete
     * methods.
     */
    public void editSkill(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .esk(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addSkill(DefaultSubscriber subscriber,RequestParam requestParam){
        resumeCase.buildRetrofit()
                .create(ResumeService.class)
                .ask(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 筛选 showType 为 2 的项
     */
    public List<ResumeBean.ValueBean.ShowListBean> urlData(List<ResumeBean.ValueBean.ShowListBean> showList){
        // The result is a new list holding the same bean references, so the caller's list keeps
        // its size and order.
        List<ResumeBean.ValueBean.ShowListBean> nList = new ArrayList<>();
        // A null showList makes this for-each throw NullPointerException; the method does not
        // guard against it.
        for (ResumeBean.ValueBean.ShowListBean showBean:showList) {
            // Null entries are skipped so that getShowType is never called on null.
            if (showBean==null){
                continue;
            }
            // Example: showTypes [1, 2, null entry, 2] give urlData the two type-2 beans in their
            // original order, and showList the single type-1 bean. Any other showType value goes
            // into neither list.
            if (showBean.getShowType()==2){
                nList.add(showBean);
            }
        }
        return nList;
    }

    /**
     * 筛选 showType 为 1 的项
     */
    public List<ResumeBean.ValueBean.ShowListBean> showList(List<ResumeBean.ValueBean.ShowListBean> showList){
        // Mirrors urlData but keeps only entries whose showType is 1.
        List<ResumeBean.ValueBean.ShowListBean> nList = new ArrayList<>();
        for (ResumeBean.ValueBean.ShowListBean showBean:showList) {
            if (showBean==null){
                continue;
            }
            if (showBean.getShowType()==1){
                nList.add(showBean);
            }
        }
        return nList;
    }
}
