/*
 * Adds two plain string properties to BaseResponse, each stored by its setter as given and with no
 * checks.
 */
package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

/**
 * 应用配置: 当前用户的编号和头像.
 */
public class AppConfigResponse extends BaseResponse {

    private String userId;
    /**
     * Stays null until setAvatar is called.
     */
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
