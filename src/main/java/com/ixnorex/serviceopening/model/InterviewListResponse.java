/*
 * Response holding a list of interview rows. The list starts empty and has no setter, so it is
 * filled through getList.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class InterviewListResponse extends BaseResponse {

    private List<InterviewItem> list = new ArrayList<InterviewItem>();

    public List<InterviewItem> getList() {
        return list;
    }
}
