/*
 * Serializable bean for one work entry: a numeric id plus company, position, description and start
 * and end times as strings. Each field has an unchecked getter and setter.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;

/**
 * 一条工作经历; 时间为 yyyyMM, description 为 HTML.
 */
public class ExperienceItem implements Serializable {

    private long id;
    private String companyName;
    private String positionName;
    /**
     * Stored exactly as given; this class does no HTML escaping or parsing.
     */
    private String description;
    /**
     * Times are strings, so nothing here checks their format or that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
