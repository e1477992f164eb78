/*
 * Response holding a page of job rows under two name pairs: getJobs/getJobList and
 * setJobs/setJobList read and write one field.
 */
package com.ixnorex.serviceopening.model;

import com.ixnorex.serviceopening.entity.PositionItem;

import per.equal.framework.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页职位.
 */
public class JobListResponse extends BaseResponse {

    private List<JobItem> jobs = new ArrayList<JobItem>();

    public List<JobItem> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobItem> jobs) {
        // Both setters store the given list itself, so a null or shared list is kept as it is.
        this.jobs = jobs;
    }

    public List<JobItem> getJobList() {
        return jobs;
    }

    public void setJobList(List<JobItem> jobList) {
        this.jobs = jobList;
    }

    /**
     * 职位列表的一行; date 为发布时间 (毫秒数的文本).
     */
    public static class JobItem extends PositionItem {
    }
}
