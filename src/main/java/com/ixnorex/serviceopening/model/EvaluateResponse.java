/*
 * Response carrying one integer percent, 0 until setPercent is called; no range is enforced.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

public class EvaluateResponse extends BaseResponse {

    private int percent;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
