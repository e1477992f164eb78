package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

import java.io.Serializable;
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
    public static class JobItem implements Serializable {

        private long positionId;
        private long companyId;
        private String positionName;
        private String companyName;
        private String companyShortName;
        private String salaryName;
        private String areaName;
        private String degreesName;
        private String experienceName;
        private String workNatureName;
        private String temptation;
        private String companyLabel;
        private String logoUrl;
        private String date;

        public long getPositionId() {
            return positionId;
        }

        public void setPositionId(long positionId) {
            this.positionId = positionId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(String companyShortName) {
            this.companyShortName = companyShortName;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDegreesName() {
            return degreesName;
        }

        public void setDegreesName(String degreesName) {
            this.degreesName = degreesName;
        }

        public String getExperienceName() {
            return experienceName;
        }

        public void setExperienceName(String experienceName) {
            this.experienceName = experienceName;
        }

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

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
