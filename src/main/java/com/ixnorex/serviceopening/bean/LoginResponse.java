/*
 * Mutable login result built on the framework BaseResponse, holding session id, custom id and
 * custom name all as Strings with setters; unlike LoginBean, customId is text, so a numeric id
 * must be converted before it is stored.
 */
package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

public class LoginResponse extends BaseResponse {

    private String sessionId;
    private String customId;
    private String customName;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }
}
