/*
 * Serializable bean for one education entry, with unchecked getters and setters. degree is a
 * numeric code; the time and text fields are strings that stay null until set.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;

/**
 * 一条教育经历; graduateTime 为 yyyyMM.
 */
public class EducationItem implements Serializable {

    private long id;
    /**
     * Any int is stored; nothing here checks it against a list of codes.
     */
    private int degree;
    private String school;
    private String major;
    /**
     * Held as a plain string, so no date format is enforced in this class.
     */
    private String graduateTime;
    private String experience;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}
