/*
 * Response bean with ten string fields for one interview notice. Each field has an unchecked
 * getter and setter and is null until set.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

/**
 * 面试通知详情.
 */
public class InterviewDetail extends BaseResponse {

    private String title;
    /**
     * Amount is kept as text, not a number, so nothing here parses or validates it.
     */
    private String money;
    private String date;
    private String companyName;
    private String contactName;
    /**
     * Phone is text, so leading zeros or symbols are kept as received.
     */
    private String contactPhone;
    /**
     * Like date, a plain string with no format enforced in this class.
     */
    private String interviewTime;
    private String place;
    private String source;
    /**
     * Stored as plain text; this class neither loads nor checks it.
     */
    private String logo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
