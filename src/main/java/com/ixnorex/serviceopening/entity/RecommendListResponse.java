/*
 * BaseResponse subtype wrapping a list of RecommendItem entries. The list starts empty, so getList
 * is non-null unless setList is given null.
 */
package com.ixnorex.serviceopening.entity;

import java.util.ArrayList;
import java.util.List;
import per.equal.framework.response.BaseResponse;

public class RecommendListResponse extends BaseResponse {

    private List<RecommendItem> list = new ArrayList<RecommendItem>();

    public List<RecommendItem> getList() {
        return list;
    }

    public void setList(List<RecommendItem> list) {
        this.list = list;
    }
}
