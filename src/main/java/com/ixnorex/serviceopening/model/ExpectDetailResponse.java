/*
 * Response describing one work expectation. A second set of getters reads the same fields under
 * other names.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

/**
 * 期望工作详情: 城市编号 areaId (城市列表的 areaId), 职位分类编号与名称, 工作类型和月薪的字典编号, 补充说明 (HTML).
 */
public class ExpectDetailResponse extends BaseResponse {

    private String workExpectId;
    private String areaId;
    private String positionName;
    private String positionCode;
    /**
     * workType and salaryCode are int codes that read 0 when never set.
     */
    private int workType;
    private int salaryCode;
    /**
     * Starts as "", and setExplain maps null to "", so getExplain never yields null through this
     * class's methods.
     */
    private String explain = "";

    public String getWorkExpectId() {
        return workExpectId;
    }

    public void setWorkExpectId(String workExpectId) {
        this.workExpectId = workExpectId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(int salaryCode) {
        this.salaryCode = salaryCode;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain == null ? "" : explain;
    }

    /**
     * Alias getters: getCityId returns areaId, getJobName returns positionName, getJobType returns
     * workType and getSalary returns salaryCode, so each pair always agrees. positionCode and
     * workExpectId have no alias.
     */
    public String getCityId() {
        return areaId;
    }

    public String getJobName() {
        return positionName;
    }

    public int getJobType() {
        return workType;
    }

    public int getSalary() {
        return salaryCode;
    }
}
