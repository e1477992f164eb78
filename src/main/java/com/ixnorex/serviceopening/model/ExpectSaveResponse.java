/*
 * Response holding a work expectation id, an integer percent and a completion flag, each with a
 * plain getter and setter and no validation.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

public class ExpectSaveResponse extends BaseResponse {

    private String workExpectId;
    /**
     * percent defaults to 0 and complete to false until their setters run; any int percent is
     * accepted.
     */
    private int percent;
    private boolean complete;

    public String getWorkExpectId() {
        return workExpectId;
    }

    public void setWorkExpectId(String workExpectId) {
        this.workExpectId = workExpectId;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
