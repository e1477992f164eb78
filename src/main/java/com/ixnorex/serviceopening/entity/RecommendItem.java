/*
 * Serializable record with two read-only strings. It has no setters or constructor arguments, so
 * only code writing the fields directly can fill them.
 */
package com.ixnorex.serviceopening.entity;

import java.io.Serializable;

/**
 * 一条自荐信息.
 */
public class RecommendItem implements Serializable {

    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
