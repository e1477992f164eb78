package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

/**
 * 应用配置: 当前用户的编号、名称、头像和在线简历编号.
 */
public class AppConfigResponse extends BaseResponse {

    private String userId;
    private String userName;
    private String avatar;
    private String resumeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }
}
