/*
 * Reply envelope for one resume's basic details: a status flag, a text message and a nested
 * ValueBean carrying the person's fields. Every field is private and has only a getter, so values
 * can enter only by reflection or from code inside the class, and any field never filled keeps its
 * Java default of false, 0 or null.
 */
package com.ixnorex.serviceopening.bean;

/**
 * 简历基本信息
 */
public class BaseInfoBean extends BaseBean {
    private boolean status;
    private String message;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private int baseInfoId;
        private String userName;
        private int sex;
        private String birthday;
        /**
         * proId, cityId and regionId are numeric ids while area is separate text; nothing here
         * ties them to each other.
         */
        private int proId;
        private int cityId;
        private int regionId;
        private String area;
        private String mobilePhone;
        private String email;
        private String degreeName;
        private String jobStatusName;
        /**
         * workingTime is an int here, while MineBean gives worktime as text.
         */
        private int workingTime;

        public int getBaseInfoId() {
            return baseInfoId;
        }

        public String getUserName() {
            return userName;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getProId() {
            return proId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getRegionId() {
            return regionId;
        }

        public String getArea() {
            return area;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public String getDegreeName() {
            return degreeName;
        }

        public String getJobStatusName() {
            return jobStatusName;
        }

        public int getWorkingTime() {
            return workingTime;
        }
    }
}
