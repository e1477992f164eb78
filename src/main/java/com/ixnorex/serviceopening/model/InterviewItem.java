package com.ixnorex.serviceopening.model;

import com.ixnorex.serviceopening.entity.PositionItem;

/**
 * 面试列表的一行; interviewTime 为 "yyyy-MM-dd HH:mm".
 */
public class InterviewItem extends PositionItem {

    private String interviewTime;
    private String interviewAddr;
    private String linkMan;
    private String telephone;

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getInterviewAddr() {
        return interviewAddr;
    }

    public void setInterviewAddr(String interviewAddr) {
        this.interviewAddr = interviewAddr;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
