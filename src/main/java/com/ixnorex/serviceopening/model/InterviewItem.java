/*
 * Extends PositionItem with interview time and address strings, each null until set. The time is
 * not parsed or checked here.
 */
package com.ixnorex.serviceopening.model;

import com.ixnorex.serviceopening.entity.PositionItem;

/**
 * 面试列表的一行; interviewTime 为 "yyyy-MM-dd HH:mm".
 */
public class InterviewItem extends PositionItem {

    private String interviewTime;
    private String interviewAddr;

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
}
