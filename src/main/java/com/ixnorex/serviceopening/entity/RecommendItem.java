package com.ixnorex.serviceopening.entity;

import java.io.Serializable;

/**
 * 一条自荐信息.
 */
public class RecommendItem implements Serializable {

    private long recommendId;
    private String content;
    private String createTime;

    public long getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(long recommendId) {
        this.recommendId = recommendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
