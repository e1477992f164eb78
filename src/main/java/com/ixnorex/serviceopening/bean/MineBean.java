/*
 * Reply whose nested ValueBean carries every resume summary value as a String, including age,
 * resumeId and cent, so each can be shown as is but must be parsed for arithmetic. The class keeps
 * no message field, so any message in the reply is not held here.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Reply of resume/biInfo.json: the basic info of the online resume shown on the mine tab.
 * status : true
 * value : {"name":"张三","sex":"男","age":"25","degree":"本科","worktime":"3年","jobstatus":"在职","phone":"13800000000","email":"a@b.com","resumeId":"18","faceurl":"http://...","cent":"80%"}
 * message : null
 */
public class MineBean extends BaseBean {

    private boolean status;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private String name;
        private String sex;
        private String age;
        private String degree;
        private String worktime;
        private String jobstatus;
        private String phone;
        private String email;
        /**
         * resumeId is text here but a long in BinfoBean.BiBean, so matching ids across the two
         * needs Long.parseLong, which throws on non-numeric text.
         */
        private String resumeId;
        /**
         * faceurl is a URL String only and is null when never set.
         */
        private String faceurl;
        private String cent;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDegree() {
            return degree;
        }

        public String getWorktime() {
            return worktime;
        }

        public String getJobstatus() {
            return jobstatus;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getResumeId() {
            return resumeId;
        }

        public String getFaceurl() {
            return faceurl;
        }

        public String getCent() {
            return cent;
        }
    }
}
