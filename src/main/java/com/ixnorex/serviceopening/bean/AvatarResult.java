/*
 * Holds the new address one level down, so callers read it as getData().getUrl(), and getData()
 * gives null until data is set.
 */
package com.ixnorex.serviceopening.bean;

import java.io.Serializable;
import per.equal.framework.response.BaseResponse;

/**
 * 头像保存的回复: 新头像的地址.
 */
public class AvatarResult extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable and carries only the url string.
     */
    public static class Data implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
