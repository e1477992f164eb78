/*
 * Builds the fixed list of welfare items as WelfareBean objects, each with a name and status 0, in
 * a set order. getShortWelfare takes the first six items of a freshly built list. Each call
 * creates new beans, so callers can change status on their copies without affecting later calls.
 */
package com.ixnorex.serviceopening.utils;

import com.ixnorex.serviceopening.bean.WelfareBean;

import java.util.ArrayList;
import java.util.List;

/**
 *描述：福利的一些类型
 * --- 别乱改 ---
 */
public class WelfareData {
    /**
     * Takes indexes 0 to 5 of the full list, the six items from 五险一金 through 餐    补. It needs
     * getWelfare to keep at least six entries, or get throws IndexOutOfBoundsException.
     */
    public List<WelfareBean> getShortWelfare() {
        List<WelfareBean> lists = new ArrayList<>();
        List<WelfareBean> data = getWelfare();
        for (int i = 0; i < 6; i++) {
            lists.add(data.get(i));
        }
        return lists;
    }

    /**
     * The bean variable is reassigned to a new WelfareBean before each add, so every one of the
     * twenty list entries is a separate object.
     */
    public List<WelfareBean> getWelfare() {
        List<WelfareBean> dataList = new ArrayList<>();
        WelfareBean bean = new WelfareBean();
        bean.setName("五险一金");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("年底双薪");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("绩效奖金");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("年终分红");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("全勤奖励");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        // Two-character names are padded with four spaces to match the width of the four-character
        // names; the padding is part of the stored name.
        bean.setName("餐    补");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("股票期权");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("加班补助");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("专项奖金");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("包    吃");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("包    住");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("交通补助");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("房    补");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("岗位晋升");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("通讯补贴");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("免费班车");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("员工旅游");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("高温补贴");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("定期体检");
        bean.setStatus(0);
        dataList.add(bean);

        bean = new WelfareBean();
        bean.setName("节日福利");
        bean.setStatus(0);
        dataList.add(bean);
        // Order matters, because getShortWelfare depends on the first six positions.
        return dataList;
    }
}
