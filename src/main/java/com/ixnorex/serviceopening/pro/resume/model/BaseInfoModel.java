/*
 * Sends three ResumeService requests and reads a bundled region list. Each request method builds a
 * Retrofit service from the injected ResumeCase, runs the call on the IO scheduler, and delivers
 * results to the caller's DefaultSubscriber on the Android main thread. The region methods re-read
 * and re-parse the raw JSON resource on every call. They reshape the same province list into one,
 * two or three nested levels, and the outer indices at each level line up with the province list.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import android.content.Context;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.MajorBean;
import com.ixnorex.serviceopening.bean.ProvinceBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.ResumeCase;
import com.ixnorex.serviceopening.net.service.ResumeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Resume
public class BaseInfoModel extends BaseModel{

    /**
     * Set only by the injected constructor; every request method builds its Retrofit service from
     * it.
     */
    ResumeCase baseInfoCase;

    @Inject
    public BaseInfoModel(ResumeCase baseInfoCase){
        this.baseInfoCase = baseInfoCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        // Calls bii. subscribeOn moves the network work to the IO scheduler and observeOn brings
        // callbacks back to the main thread, so the subscriber may update views; the method itself
        // returns before any response arrives.
        baseInfoCase.buildRetrofit().create(ResumeService.class)
                .bii(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addBi(DefaultSubscriber defaultSubscriber, RequestParam param) {
        // Same pipeline as execute, but it calls abi.
        baseInfoCase.buildRetrofit().create(ResumeService.class)
                .abi(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void getBi(DefaultSubscriber defaultSubscriber, RequestParam param) {
        // Same pipeline again, calling bi.
        baseInfoCase.buildRetrofit().create(ResumeService.class)
                .bi(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    /**
     * Runs on the calling thread and caches nothing, so every public region method pays for one
     * full read and Gson parse of the raw resource.
     */
    private ArrayList<ProvinceBean> getRegion(Context context){
        String regionList = AppUtil.readFromRaw(context, R.raw.region_all);
        Gson gson = new Gson();
        ArrayList<ProvinceBean> provinceList = gson.fromJson(regionList,
                new TypeToken<List<ProvinceBean>>() {}.getType());
        return provinceList;
    }

    public ArrayList<ProvinceBean> getProvince(Context context) {
        return getRegion(context);
    }


    /**
     * Gives one major list per province, in province order, so entry i belongs to province i of
     * getProvince.
     */
    public ArrayList<ArrayList<MajorBean>> getMajor(Context context) {
        ArrayList<ProvinceBean> region = getRegion(context);
        ArrayList<ArrayList<MajorBean>> majorList = new ArrayList<>();
        for(ProvinceBean provinceBean : region){
            majorList.add(provinceBean.getMajorList());
        }
        return majorList;
    }


    /**
     * Adds a third level: for each province, one list per MajorBean holding that bean's area list.
     * For example, a province with majors A (areas x, y) and B (no area list) yields [[x, y], [one
     * bean with empty region name]].
     */
    public ArrayList<ArrayList<ArrayList<MajorBean>>> getArea(Context context) {
        ArrayList<ProvinceBean> region = getRegion(context);
        ArrayList<ArrayList<ArrayList<MajorBean>>> marjorArrayList = new ArrayList<>();
        for(ProvinceBean provinceBean : region){
            ArrayList<MajorBean> list = provinceBean.getMajorList();
            ArrayList<ArrayList<MajorBean>> majorList = new ArrayList<>();

            for(MajorBean majorBean : list){
                // A null area list becomes a one-element list rather than being skipped, which
                // keeps position j here matching major j and gives every second-level entry at
                // least one item.
                if(majorBean.getAreaList() == null){
                    ArrayList<MajorBean> arrayList = new ArrayList<>();
                    MajorBean mj = new MajorBean();
                    mj.setRegionName("");
                    arrayList.add(mj);
                    majorList.add(arrayList);
                }else{
                    majorList.add(majorBean.getAreaList());
                }
            }
            marjorArrayList.add(majorList);
        }
        return marjorArrayList;
    }

}
