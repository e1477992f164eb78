/*
 * Holds one server reply in the status, message and value shape of the sample above, where value
 * is a single ValueBean describing two resume records, one under the out- keys and one under the
 * on- keys. Field names mirror the sample's JSON keys one for one.
 */
package com.ixnorex.serviceopening.bean;

/**
 * status : true
 * value : {"outResumeId":20,"outResumeflag":true,"outResumeName":"测试换换","defaultFlag":1,"outResumeCreateTime":1510556113000,"onResumeflag":true,"onResumeId":18,"onResumeUpdateTime":1510556168000}
 * message : null
 */

public class AllResumeBean extends BaseBean {
    /**
     * Null in the sample reply, so callers reading it must allow for null.
     */
    private String message;
    /**
     * Primitive boolean, so a reply without a status key reads as false.
     */
    private boolean status;
    /**
     * outResumeId : 20
     * outResumeflag : true
     * outResumeName : 测试换换
     * defaultFlag : 1
     * outResumeCreateTime : 1510556113000
     * onResumeflag : true
     * onResumeId : 18
     * onResumeUpdateTime : 1510556168000
     */

    private ValueBean value;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Primitive fields here read 0 or false when their key is absent, which cannot be told apart
     * from a real 0 or false.
     */
    public static class ValueBean {
        private int outResumeId;
        private boolean outResumeflag;
        private String outResumeName;
        /**
         * An int, 1 in the sample, not a boolean; nothing here limits its range.
         */
        private int defaultFlag;
        /**
         * Kept as long because sample values such as 1510556113000 exceed the int maximum of
         * 2147483647; the same holds for onResumeUpdateTime.
         */
        private long outResumeCreateTime;
        private boolean onResumeflag;
        /**
         * onResumeId and outResumeId are separate ints, 18 and 20 in the sample; nothing here
         * links or checks them against each other.
         */
        private int onResumeId;
        private long onResumeUpdateTime;

        public int getOutResumeId() {
            return outResumeId;
        }

        public void setOutResumeId(int outResumeId) {
            this.outResumeId = outResumeId;
        }

        public boolean isOutResumeflag() {
            return outResumeflag;
        }

        public void setOutResumeflag(boolean outResumeflag) {
            this.outResumeflag = outResumeflag;
        }

        public String getOutResumeName() {
            return outResumeName;
        }

        public void setOutResumeName(String outResumeName) {
            this.outResumeName = outResumeName;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public long getOutResumeCreateTime() {
            return outResumeCreateTime;
        }

        public void setOutResumeCreateTime(long outResumeCreateTime) {
            this.outResumeCreateTime = outResumeCreateTime;
        }

        public boolean isOnResumeflag() {
            return onResumeflag;
        }

        public void setOnResumeflag(boolean onResumeflag) {
            this.onResumeflag = onResumeflag;
        }

        public int getOnResumeId() {
            return onResumeId;
        }

        public void setOnResumeId(int onResumeId) {
            this.onResumeId = onResumeId;
        }

        public long getOnResumeUpdateTime() {
            return onResumeUpdateTime;
        }

        public void setOnResumeUpdateTime(long onResumeUpdateTime) {
            this.onResumeUpdateTime = onResumeUpdateTime;
        }
    }
}
