/*
 * BaseResponse subtype adding a list of keyword strings. Unlike the list fields of the other
 * responses here, keywords starts as null until it is set.
 */
package com.ixnorex.serviceopening.entity;

import java.util.List;
import per.equal.framework.response.BaseResponse;

public class HotKeywordResponse extends BaseResponse {

    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
