/*
 * BaseResponse subtype reporting a saved resume's id, a completeness flag and a percent value.
 */
package com.ixnorex.serviceopening.entity;

import per.equal.framework.response.BaseResponse;

public class ResumeSaveResult extends BaseResponse {

    private String resumeId;
    /**
     * These primitives default to false and 0, so an unset result reads as incomplete at 0. No
     * range check limits percent.
     */
    private boolean complete;
    private int percent;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
