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

        private String workNatureName;
        private String temptation;
        private String companyLabel;

        public String getWorkNatureName() {
            return workNatureName;
        }

        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }

        public String getTemptation() {
            return temptation;
        }

        public void setTemptation(String temptation) {
            this.temptation = temptation;
        }

        public String getCompanyLabel() {
            return companyLabel;
        }

        public void setCompanyLabel(String companyLabel) {
            this.companyLabel = companyLabel;
        }
    }
}
