/*
 * Reply whose value is a List of ValueBean rows, each joining a position summary with the state of
 * one application and, where present, interview arrangements. getValue returns the stored list
 * itself, so edits through it change the bean, and it is null until set.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * 简历投递、面试通知、不合适职位的列表回复
 */
public class HasDeliverBean extends BaseBean {
    private boolean status;
    private String message;
    private List<ValueBean> value;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private int sendStatus;
        private int positionId;
        private String positionName;
        private String salaryName;
        private String companyName;
        private String resumeTypeName;
        private String areaName;
        /**
         * logoUrl is a URL string only; loading the image is left to the reader.
         */
        private String logoUrl;
        /**
         * Application and interview times arrive as ready-made Strings, while updateTime is a
         * long, so only updateTime can be ordered numerically, e.g. to sort rows by latest change.
         */
        private String applyTime;
        private String communicateTime;
        private String interviewTime;
        private String interTime;
        private String result;
        /**
         * linkMan, telephone, interviewAddr and hrMessage describe an interview contact and read
         * null on rows where they were never set.
         */
        private String linkMan;
        private String telephone;
        private String interviewAddr;
        private String hrMessage;
        private long updateTime;

        public int getSendStatus() {
            return sendStatus;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getResumeTypeName() {
            return resumeTypeName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getCommunicateTime() {
            return communicateTime;
        }

        public String getInterviewTime() {
            return interviewTime;
        }

        public String getInterTime() {
            return interTime;
        }

        public String getResult() {
            return result;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getInterviewAddr() {
            return interviewAddr;
        }

        public String getHrMessage() {
            return hrMessage;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
