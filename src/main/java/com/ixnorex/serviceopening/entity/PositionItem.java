/*
 * Serializable row for one position in a list, holding two long ids and a set of display strings
 * for salary, area, experience, degree, company, logo and date. The class only stores values;
 * nothing here converts, validates or formats them.
 */
package com.ixnorex.serviceopening.entity;

import java.io.Serializable;

public class PositionItem implements Serializable {

    /**
     * Primitive longs, so an item whose ids were never set reports 0 rather than null.
     */
    private long positionId;
    private long companyId;
    /**
     * Each *Name field is a plain String. Nothing here maps them to or from the numeric codes
     * produced by DictionaryData.
     */
    private String positionName;
    private String salaryName;
    private String companyName;
    /**
     * Stored beside companyName with no fallback between the two, so a reader choosing one must
     * handle it being null.
     */
    private String companyShortName;
    private String areaName;
    private String experienceName;
    private String degreesName;
    private String logoUrl;
    /**
     * Kept as a String with no parsing, so its format is whatever the setter was given.
     */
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

    public String getSalaryName() {
        return salaryName;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getExperienceName() {
        return experienceName;
    }

    public void setExperienceName(String experienceName) {
        this.experienceName = experienceName;
    }

    public String getDegreesName() {
        return degreesName;
    }

    public void setDegreesName(String degreesName) {
        this.degreesName = degreesName;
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
