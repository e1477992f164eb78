/*
 * Serializable read-only project entry. It has private fields and getters only, so values are set
 * inside the class or by reflection-based mapping.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;

/**
 * 一条项目经验; 起止时间为 yyyyMM.
 */
public class ProjectExperience implements Serializable {

    /**
     * An int id, unlike the long ids of EducationItem and ExperienceItem.
     */
    private int id;
    private String projectName;
    private String position;
    private String introduce;
    private String startTime;
    private String endTime;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPosition() {
        return position;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
