/*
 * Carries an uploaded file's id on top of BaseResponse, through a plain getter and setter for
 * storeFiledId.
 */
package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

/**
 * 图片上传的回复: 上传文件的 id.
 */
public class UploadResult extends BaseResponse {

    private String storeFiledId;

    public String getStoreFiledId() {
        return storeFiledId;
    }

    public void setStoreFiledId(String storeFiledId) {
        this.storeFiledId = storeFiledId;
    }
}
