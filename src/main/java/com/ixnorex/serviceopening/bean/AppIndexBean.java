/*
 * Models the index reply: a status flag, a message that is null in the sample, and a list of
 * position entries. Each entry is a ValueBean that pairs coded attributes with display names (for
 * example degrees 4 with degreesName 本科) and also holds salary, company, area and refresh details.
 * Keys that were null in the sample are declared Object, while string and number keys get String,
 * int or boolean. The getters and setters only store and return values, and no field is derived
 * from another. ValueBean uses the same key names as CpHotBean's DatasBean but different Java
 * types, so the two cannot stand in for each other.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/*
{
    "message": null,
    "status": true,
    "value": [
        {
            "flushFlag": true,
            "flushHour": "2",
            "signory": 1,
            "signoryName": "急聘",
            "degrees": 4,
            "degreesName": "本科",
            "experience": 2,
            "experienceName": "1-3年",
            "scale": 3,
            "scaleName": "500-2000人",
            "temptation": "优秀的微信开发团队 绩效薪酬 股票期权",
            "reqContent": "1.开发经验3年以上 2.至少一年Android智能电视开发和研发项目经验 3.精通Android的各种技术要求，包括应用开发，NDK开发，驱动，VTS，Android源码等，要求是级别的压力测试环境调测搭建和移植 7.英文好，能阅读源码，具备技术翻译能力，要求能翻译Android各种技术文档 8.熟悉各种电视行业IPC***，比如加密、百视通、华数、互联网TV、华录等 9.熟悉流媒体协议和流媒体框架 10.熟悉多线程编程，内存优化，电池优化，流量优化，音视频优化 11.具有dalvik/ART/JNI/NDK以及ROM定制经验",
            "viewCount": "对比之前就业岗位屡次爬取并设置对应关键词识别就业岗位，如果新出现，就学招保存。",
            "sendFlag": false,
            "flushMillSec": null,
            "startSalary": null,
            "endSalary": null,
            "lowerAvgDegree": false,
            "interviewPerNum": 5,
            "applyCount": null,
            "date": "2017-11-11 20:40:02",
            "positionName": "高级Android工程师",
            "companyShortName": null,
            "positionId": 1,
            "salary": 3000,
            "salaryName": "3k-4k",
            "workNature": null,
            "workNatureName": "全职",
            "companyId": 1,
            "companyLabel": "国企,事业单位,20-50人,移动互联网,电子商务",
            "categoryId": null,
            "categoryName": null,
            "areaId": null,
            "areaName": "郑州",
            "desId": null,
            "desContent": null,
            "reqId": null,
            "financing": null,
            "financingName": "不限"
        }
    ]
}*/
public class AppIndexBean extends BaseBean {
    /**
     * Object because the sample sends null; a non-null message needs a type check before any cast.
     */
    private Object message;
    /**
     * Primitive boolean, so a reply without a status key reads as false.
     */
    private boolean status;
    /**
     * Null if the reply has no value key, so callers must check it before iterating.
     */
    private List<ValueBean> value;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One position entry, in which each int code sits beside a String name: signory and
     * signoryName, degrees and degreesName, experience and experienceName, scale and scaleName.
     * The sample pairs experience 2 with 1-3年 and scale 3 with 500-2000人. Nothing here checks that
     * a code and its name agree.
     */
    public static class ValueBean {
        /**
         * flushFlag : true
         * flushHour : 2
         * signory : 1
         * signoryName : 急聘
         * degrees : 4
         * degreesName : 本科
         * experience : 2
         * experienceName : 1-3年
         * scale : 3
         * scaleName : 500-2000人
         * temptation : 优秀的微信开发团队 绩效薪酬 股票期权
         * reqContent : 1.开发经验3年以上 2.至少一年Android智能电视开发和研发项目经验 3.精通Android的各种技术要求，包括应用开发，NDK开发，驱动，VTS，Android源码等，要求是级别的压力测试环境调测搭建和移植 7.英文好，能阅读源码，具备技术翻译能力，要求能翻译Android各种技术文档 8.熟悉各种电视行业IPC***，比如加密、百视通、华数、互联网TV、华录等 9.熟悉流媒体协议和流媒体框架 10.熟悉多线程编程，内存优化，电池优化，流量优化，音视频优化 11.具有dalvik/ART/JNI/NDK以及ROM定制经验
         * viewCount : 对比之前就业岗位屡次爬取并设置对应关键词识别就业岗位，如果新出现，就学招保存。
         * sendFlag : false
         * flushMillSec : null
         * startSalary : null
         * endSalary : null
         * lowerAvgDegree : false
         * interviewPerNum : 5
         * applyCount : null
         * date : 2017-11-11 20:40:02
         * positionName : 高级Android工程师
         * companyShortName : null
         * positionId : 1
         * salary : 3000
         * salaryName : 3k-4k
         * workNature : null
         * workNatureName : 全职
         * companyId : 1
         * companyLabel : 国企,事业单位,20-50人,移动互联网,电子商务
         * categoryId : null
         * categoryName : null
         * areaId : null
         * areaName : 郑州
         * desId : null
         * desContent : null
         * reqId : null
         * financing : null
         * financingName : 不限
         */

        private boolean flushFlag;
        /**
         * flushHour is text, 2 in the sample, next to the boolean flushFlag; CpHotBean's entry
         * carries text such as 30分钟前 under the same key.
         */
        private String flushHour;
        private int signory;
        private String signoryName;
        private int degrees;
        private String degreesName;
        private int experience;
        private String experienceName;
        private int scale;
        private String scaleName;
        private String temptation;
        /**
         * Declared Object although the sample sends a string, so callers need toString() or a cast
         * and must handle null.
         */
        private Object reqContent;
        /**
         * Kept as a String; the sample holds a sentence rather than digits, so parsing it as a
         * number would fail.
         */
        private String viewCount;
        private boolean sendFlag;
        /**
         * flushMillSec, startSalary, endSalary, applyCount and the other Object fields were null
         * in the sample, so they hold null or an untyped value; check before casting.
         */
        private Object flushMillSec;
        private Object startSalary;
        private Object endSalary;
        private boolean lowerAvgDegree;
        /**
         * A primitive int, 5 in the sample, which reads 0 when the key is missing.
         */
        private int interviewPerNum;
        private Object applyCount;
        /**
         * The date is a String here, while CpHotBean's entry stores a long, so code moving values
         * between the two needs a conversion.
         */
        private String date;
        private String positionName;
        /**
         * logoUrl and companyName have no key in the sample reply, so they stay null unless the
         * server sends them.
         */
        private String logoUrl;
        private Object companyShortName;
        private String companyName;
        private int positionId;
        /**
         * salary and salaryName arrive separately (3000 and 3k-4k in the sample), and salaryName
         * is never computed from salary here.
         */
        private int salary;
        private String salaryName;
        private Object workNature;
        private String workNatureName;
        /**
         * An int, 1 in the sample; with no key it reads 0, the same as a real id of 0.
         */
        private int companyId;
        /**
         * Packs several labels into one comma-separated String, five in the sample; splitting it
         * is left to callers.
         */
        private String companyLabel;
        private Object categoryId;
        private Object categoryName;
        private Object areaId;
        /**
         * A String, while areaId is Object and null in the sample, so with data like the sample
         * only the name is usable.
         */
        private String areaName;
        private Object desId;
        private Object desContent;
        private Object reqId;
        private Object financing;
        /**
         * Text (不限 in the sample) next to financing, which is Object and null there.
         */
        private String financingName;

        public boolean isFlushFlag() {
            return flushFlag;
        }

        public void setFlushFlag(boolean flushFlag) {
            this.flushFlag = flushFlag;
        }

        public String getFlushHour() {
            return flushHour;
        }

        public void setFlushHour(String flushHour) {
            this.flushHour = flushHour;
        }

        public int getSignory() {
            return signory;
        }

        public void setSignory(int signory) {
            this.signory = signory;
        }

        public String getSignoryName() {
            return signoryName;
        }

        public void setSignoryName(String signoryName) {
            this.signoryName = signoryName;
        }

        public int getDegrees() {
            return degrees;
        }

        public void setDegrees(int degrees) {
            this.degrees = degrees;
        }

        public String getDegreesName() {
            return degreesName;
        }

        public void setDegreesName(String degreesName) {
            this.degreesName = degreesName;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public String getExperienceName() {
            return experienceName;
        }

        public void setExperienceName(String experienceName) {
            this.experienceName = experienceName;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getScaleName() {
            return scaleName;
        }

        public void setScaleName(String scaleName) {
            this.scaleName = scaleName;
        }

        public String getTemptation() {
            return temptation;
        }

        public void setTemptation(String temptation) {
            this.temptation = temptation;
        }

        /**
         * Returns Object, so callers must cast or use toString() and handle null.
         */
        public Object getReqContent() {
            return reqContent;
        }

        public void setReqContent(Object reqContent) {
            this.reqContent = reqContent;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public boolean isSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(boolean sendFlag) {
            this.sendFlag = sendFlag;
        }

        /**
         * Like the other Object getters, returns exactly what was stored, null included, with no
         * conversion.
         */
        public Object getFlushMillSec() {
            return flushMillSec;
        }

        public void setFlushMillSec(Object flushMillSec) {
            this.flushMillSec = flushMillSec;
        }

        public Object getStartSalary() {
            return startSalary;
        }

        public void setStartSalary(Object startSalary) {
            this.startSalary = startSalary;
        }

        public Object getEndSalary() {
            return endSalary;
        }

        public void setEndSalary(Object endSalary) {
            this.endSalary = endSalary;
        }

        public boolean isLowerAvgDegree() {
            return lowerAvgDegree;
        }

        public void setLowerAvgDegree(boolean lowerAvgDegree) {
            this.lowerAvgDegree = lowerAvgDegree;
        }

        public int getInterviewPerNum() {
            return interviewPerNum;
        }

        public void setInterviewPerNum(int interviewPerNum) {
            this.interviewPerNum = interviewPerNum;
        }

        public Object getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(Object applyCount) {
            this.applyCount = applyCount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public Object getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(Object companyShortName) {
            this.companyShortName = companyShortName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns 0 when positionId was absent, since the field is a primitive int.
         */
        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public Object getWorkNature() {
            return workNature;
        }

        public void setWorkNature(Object workNature) {
            this.workNature = workNature;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }

        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyLabel() {
            return companyLabel;
        }

        public void setCompanyLabel(String companyLabel) {
            this.companyLabel = companyLabel;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        /**
         * Returns the area text as sent, for example 郑州 in the sample.
         */
        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public Object getDesId() {
            return desId;
        }

        public void setDesId(Object desId) {
            this.desId = desId;
        }

        public Object getDesContent() {
            return desContent;
        }

        public void setDesContent(Object desContent) {
            this.desContent = desContent;
        }

        public Object getReqId() {
            return reqId;
        }

        public void setReqId(Object reqId) {
            this.reqId = reqId;
        }

        public Object getFinancing() {
            return financing;
        }

        public void setFinancing(Object financing) {
            this.financing = financing;
        }

        /**
         * Returns null if the reply lacked financingName; no default is substituted.
         */
        public String getFinancingName() {
            return financingName;
        }

        /**
         * Every setter in this entry stores its argument as given without checks, so null or
         * out-of-range codes pass through.
         */
        public void setFinancingName(String financingName) {
            this.financingName = financingName;
        }
    }
}
