/*
 * Adds one text field, content, to BaseResponse; its getter returns whatever the setter last
 * stored.
 */
package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

public class ApiResponse extends BaseResponse {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
