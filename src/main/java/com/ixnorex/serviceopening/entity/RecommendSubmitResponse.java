/*
 * BaseResponse subtype with a single RecommendItem, which stays null until setItem is called.
 */
package com.ixnorex.serviceopening.entity;

import per.equal.framework.response.BaseResponse;

public class RecommendSubmitResponse extends BaseResponse {

    private RecommendItem item;

    public RecommendItem getItem() {
        return item;
    }

    public void setItem(RecommendItem item) {
        this.item = item;
    }
}
