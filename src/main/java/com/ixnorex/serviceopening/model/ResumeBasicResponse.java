/*
 * Response holding a resume's basic details with plain getters and setters. getName and
 * getResidence are extra readers of userName and address.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

/**
 * 简历基本信息; sex 1 男 2 女, degree 与 jobStatus 为字典编号, age 为年龄文字.
 */
public class ResumeBasicResponse extends BaseResponse {

    private String baseInfoId;
    private String userName;
    private int sex;
    /**
     * Age is text here, not a number, so no arithmetic or range check applies.
     */
    private String age;
    private String address;
    private String phone;
    private String email;
    private int degree;
    private int jobStatus;
    /**
     * sex, degree, jobStatus and workYears are int codes that read 0 when never set.
     */
    private int workYears;
    /**
     * Starts as "", but setSignature stores null as given, so getSignature can return null after a
     * null set. ExpectDetailResponse.setExplain, by contrast, maps null to "".
     */
    private String signature = "";

    public String getBaseInfoId() {
        return baseInfoId;
    }

    public void setBaseInfoId(String baseInfoId) {
        this.baseInfoId = baseInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Returns userName, the same value as getUserName.
     */
    public String getName() {
        return userName;
    }

    /**
     * Returns address, the same value as getAddress.
     */
    public String getResidence() {
        return address;
    }
}
