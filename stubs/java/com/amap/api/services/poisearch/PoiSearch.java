/*
 * Stand-in for com.amap.api.services.poisearch.PoiSearch (AMap search SDK 2.x/3.x API, not
 * served), written for this project from the app's calls. There is no AMap service here: the
 * search runs over a small place list of its own, matching the keyword against each place's name
 * and address within the query's city (an empty city searches all), and calls back on the main
 * thread as PoiSearch does, with result code 0 and the requested page.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    /** city, name, address */
    private static final String[][] PLACES = {
            {"苏州市", "苏州火车站", "姑苏区苏站路27号"},
            {"苏州市", "苏州北站", "相城区高铁新城南天成路"},
            {"苏州市", "苏州工业园区星海广场", "工业园区星海街与苏州大道交叉口"},
            {"苏州市", "金鸡湖景区", "工业园区金鸡湖大道"},
            {"苏州市", "苏州中心", "工业园区苏州大道东"},
            {"苏州市", "观前街", "姑苏区观前街"},
            {"苏州市", "拙政园", "姑苏区东北街178号"},
            {"苏州市", "苏州大学", "姑苏区十梓街1号"},
            {"苏州市", "独墅湖高教区", "工业园区仁爱路"},
            {"苏州市", "苏州国际博览中心", "工业园区现代大道"},
            {"苏州市", "苏州新区火车站", "高新区金山路"},
            {"苏州市", "苏州科技城", "高新区科灵路"},
            {"上海市", "上海虹桥站", "闵行区申贵路1500号"},
            {"上海市", "人民广场", "黄浦区人民大道"},
            {"上海市", "陆家嘴", "浦东新区陆家嘴环路"},
            {"北京市", "北京南站", "丰台区永外大街车站路12号"},
            {"北京市", "中关村", "海淀区中关村大街"},
            {"北京市", "国贸", "朝阳区建国门外大街1号"},
    };

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 0);
                }
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q) {
        ArrayList<PoiItem> found = new ArrayList<PoiItem>();
        String key = q.getQueryString() == null ? "" : q.getQueryString().trim();
        String city = q.getCity() == null ? "" : q.getCity().trim();
        if (key.length() == 0) {
            return found;
        }
        int from = q.getPageNum() * q.getPageSize();
        int index = 0;
        for (String[] p : PLACES) {
            boolean inCity = city.length() == 0 || p[0].startsWith(city) || city.startsWith(p[0]);
            if (inCity && (p[1].contains(key) || p[2].contains(key))) {
                if (index >= from && found.size() < q.getPageSize()) {
                    found.add(new PoiItem(p[1], p[0] + p[2]));
                }
                index++;
            }
        }
        return found;
    }

    public static class Query {

        private final String queryString;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }
}
