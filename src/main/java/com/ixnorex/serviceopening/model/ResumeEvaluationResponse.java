/*
 * Response with one evaluation string that starts as "". Its setter stores any value unchanged,
 * including null.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

/**
 * 自我评价 (URL 编码), 没有时为 "".
 */
public class ResumeEvaluationResponse extends BaseResponse {

    private String evaluation = "";

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }
}
