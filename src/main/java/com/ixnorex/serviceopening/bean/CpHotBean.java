/*
 * Models a paged list reply: status, a message that is null in the sample, and a value object
 * holding a record count, an untyped resultMap and a datas list of position entries. Each
 * DatasBean has the key set of AppIndexBean's entries but its own types, for example date as a
 * long and several display names typed Object, so the two entry classes are not interchangeable.
 * In the sample, records is 3 and datas holds three entries, but nothing here enforces that match,
 * so the size of datas is the reliable count of entries on hand.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/*
{
    "message": null,
    "status": true,
    "value": {
        "records": 3,
        "resultMap": null,
        "datas": [
            {
                "positionId": 41,
                "positionName": "推荐岗位4",
                "companyId": 1,
                "companyName": null,
                "companyLabel": null,
                "applyCount": 0,
                "desId": 1,
                "desContent": "精通Java等多门编程语言。具有SSH等流行框架的设计思想和实现原理，能够解决系统瓶颈问题。熟悉面向对象设计的各种原则，能够使用设计模式优化系统。",
                "reqId": 1,
                "reqContent": "热爱工作，高度负责，具有良好的沟通、协调能力；善于团队合作，勇于承担责任；有较强的独立解决问题的能力。具有强烈的责任心和良好的团队合作精神;认真踏实，乐观向上;具有较好的个人能力和团队协作能力;能承受较大的工作压力;勤于学习，喜欢钻研技术难题;。有良好的沟通技巧，具备良好的团队精神能独立解决工作中的问题。具备较好的沟通能力，能切实推动团队工作的进行；一定的管理和培训经验，熟悉项目团队的团队管理和培训。",
                "salary": -1,
                "salaryName": "面议",
                "startSalary": null,
                "endSalary": null,
                "temptation": "temptation",
                "workNature": null,
                "workNatureName": "兼职",
                "scale": 1,
                "scaleName": "0-50人",
                "experience": 2,
                "experienceName": "1-3年工作经验",
                "degrees": 1,
                "degreesName": "初中",
                "signory": 1,
                "signoryName": "签约",
                "logoUrl": null,
                "categoryId": null,
                "categoryName": null,
                "financing": null,
                "financingName": "不融资",
                "companyShortName": null,
                "areaId": null,
                "areaName": "北京",
                "date": 1510389190000,
                "sendFlag": false,
                "viewCount": "43",
                "lowerAvgDegree": false,
                "interviewPerNum": 0,
                "flushHour": "30分钟前",
                "flushFlag": true,
                "flushMillSec": "10:29"
            },
            {
                "positionId": 42,
                "positionName": "推荐岗位5",
                "companyId": 1,
                "companyName": null,
                "companyLabel": null,
                "applyCount": 0,
                "desId": 1,
                "desContent": "精通Java等多门编程语言。具有SSH等流行框架的设计思想和实现原理，能够解决系统瓶颈问题。熟悉面向对象设计的各种原则，能够使用设计模式优化系统。",
                "reqId": 1,
                "reqContent": "热爱工作，高度负责，具有良好的沟通、协调能力；善于团队合作，勇于承担责任；有较强的独立解决问题的能力。具有强烈的责任心和良好的团队合作精神;认真踏实，乐观向上;具有较好的个人能力和团队协作能力;能承受较大的工作压力;勤于学习，喜欢钻研技术难题;。有良好的沟通技巧，具备良好的团队精神能独立解决工作中的问题。具备较好的沟通能力，能切实推动团队工作的进行；一定的管理和培训经验，熟悉项目团队的团队管理和培训。",
                "salary": 30000,
                "salaryName": "3k-5k",
                "startSalary": null,
                "endSalary": null,
                "temptation": "temptation",
                "workNature": null,
                "workNatureName": "实习",
                "scale": 1,
                "scaleName": "0-50人",
                "experience": 4,
                "experienceName": "应届毕业生",
                "degrees": 4,
                "degreesName": "本科",
                "signory": 4,
                "signoryName": "内推",
                "logoUrl": null,
                "categoryId": null,
                "categoryName": null,
                "financing": null,
                "financingName": "不融资",
                "companyShortName": null,
                "areaId": null,
                "areaName": "上海",
                "date": 1510389190000,
                "sendFlag": false,
                "viewCount": "43",
                "lowerAvgDegree": false,
                "interviewPerNum": 0,
                "flushHour": "30分钟前",
                "flushFlag": true,
                "flushMillSec": "10:29"
            },
            {
                "positionId": 43,
                "positionName": "推荐岗位6",
                "companyId": 1,
                "companyName": null,
                "companyLabel": null,
                "applyCount": 0,
                "desId": 1,
                "desContent": "精通Java等多门编程语言。具有SSH等流行框架的设计思想和实现原理，能够解决系统瓶颈问题。熟悉面向对象设计的各种原则，能够使用设计模式优化系统。",
                "reqId": 1,
                "reqContent": "热爱工作，高度负责，具有良好的沟通、协调能力；善于团队合作，勇于承担责任；有较强的独立解决问题的能力。具有强烈的责任心和良好的团队合作精神;认真踏实，乐观向上;具有较好的个人能力和团队协作能力;能承受较大的工作压力;勤于学习，喜欢钻研技术难题;。有良好的沟通技巧，具备良好的团队精神能独立解决工作中的问题。具备较好的沟通能力，能切实推动团队工作的进行；一定的管理和培训经验，熟悉项目团队的团队管理和培训。",
                "salary": 40000,
                "salaryName": "4k-5k",
                "startSalary": null,
                "endSalary": null,
                "temptation": "temptation",
                "workNature": null,
                "workNatureName": "全职",
                "scale": 1,
                "scaleName": "0-50人",
                "experience": 4,
                "experienceName": "应届毕业生",
                "degrees": 4,
                "degreesName": "本科",
                "signory": 4,
                "signoryName": "急聘",
                "logoUrl": null,
                "categoryId": null,
                "categoryName": null,
                "financing": null,
                "financingName": "不融资",
                "companyShortName": null,
                "areaId": null,
                "areaName": "广州",
                "date": 1510389190000,
                "sendFlag": false,
                "viewCount": "43",
                "lowerAvgDegree": false,
                "interviewPerNum": 0,
                "flushHour": "30分钟前",
                "flushFlag": true,
                "flushMillSec": "10:29"
            }
        ]
    }
}*/
public class CpHotBean extends BaseBean {

    /**
     * Object because the sample sends null; callers must check for null and for type before use.
     */
    private Object message;
    /**
     * A missing status key reads as false, since the field is primitive.
     */
    private boolean status;
    /**
     * Null if the reply has no value object, so reaching datas needs a null check at each step.
     */
    private ValueBean value;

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

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Page wrapper in which records is a count sent by the server and datas holds the entries
     * actually received; the class never compares the two.
     */
    public static class ValueBean {
        /**
         * Primitive int, 3 in the sample to match three entries, but a missing key gives 0 even
         * when datas is non-empty.
         */
        private int records;
        /**
         * Object and null in the sample, so its shape is not fixed by this class.
         */
        private Object resultMap;
        private List<DatasBean> datas;

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public Object getResultMap() {
            return resultMap;
        }

        public void setResultMap(Object resultMap) {
            this.resultMap = resultMap;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes affect this bean.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One position entry. Its int codes are paired with names as in AppIndexBean, but
         * scaleName, signoryName, workNatureName and financingName are Object while experienceName
         * and degreesName are String, so reading them needs different handling.
         */
        public static class DatasBean {
            /**
             * positionId : 41
             * positionName : 推荐岗位4
             * companyId : 1
             * companyName : null
             * companyLabel : null
             * applyCount : 0
             * desId : 1
             * desContent : 精通Java等多门编程语言。具有SSH等流行框架的设计思想和实现原理，能够解决系统瓶颈问题。熟悉面向对象设计的各种原则，能够使用设计模式优化系统。
             * reqId : 1
             * reqContent : 热爱工作，高度负责，具有良好的沟通、协调能力；善于团队合作，勇于承担责任；有较强的独立解决问题的能力。具有强烈的责任心和良好的团队合作精神;认真踏实，乐观向上;具有较好的个人能力和团队协作能力;能承受较大的工作压力;勤于学习，喜欢钻研技术难题;。有良好的沟通技巧，具备良好的团队精神能独立解决工作中的问题。具备较好的沟通能力，能切实推动团队工作的进行；一定的管理和培训经验，熟悉项目团队的团队管理和培训。
             * salary : -1
             * salaryName : 面议
             * startSalary : null
             * endSalary : null
             * temptation : temptation
             * workNature : null
             * workNatureName : 兼职
             * scale : 1
             * scaleName : 0-50人
             * experience : 2
             * experienceName : 1-3年工作经验
             * degrees : 1
             * degreesName : 初中
             * signory : 1
             * signoryName : 签约
             * logoUrl : null
             * categoryId : null
             * categoryName : null
             * financing : null
             * financingName : 不融资
             * companyShortName : null
             * areaId : null
             * areaName : 北京
             * date : 1510389190000
             * sendFlag : false
             * viewCount : 43
             * lowerAvgDegree : false
             * interviewPerNum : 0
             * flushHour : 30分钟前
             * flushFlag : true
             * flushMillSec : 10:29
             */

            private int positionId;
            private String positionName;
            private int companyId;
            /**
             * companyName and companyLabel are Object here and null in the sample, unlike the
             * String versions in AppIndexBean.
             */
            private Object companyName;
            private Object companyLabel;
            /**
             * An int here (0 in the sample) rather than Object, so a missing key and a zero look
             * the same.
             */
            private int applyCount;
            /**
             * desId and reqId are ints, 1 in every sample entry, carried next to the full
             * desContent and reqContent texts.
             */
            private int desId;
            private String desContent;
            private int reqId;
            private String reqContent;
            /**
             * Can be negative: the first sample entry has -1 with salaryName 面议, and the others
             * have 30000 with 3k-5k and 40000 with 4k-5k. Treat salary and salaryName as
             * independent values, and make any code that sums or compares salaries allow for
             * values such as -1.
             */
            private int salary;
            private String salaryName;
            /**
             * startSalary and endSalary are Object and null in every sample entry.
             */
            private Object startSalary;
            private Object endSalary;
            private String temptation;
            private Object workNature;
            /**
             * Object although the sample sends text such as 兼职, so use toString() or a cast after
             * a null check.
             */
            private Object workNatureName;
            private int scale;
            private Object scaleName;
            private int experience;
            private String experienceName;
            private int degrees;
            private String degreesName;
            private int signory;
            private Object signoryName;
            /**
             * Object and null in the sample, while AppIndexBean types it String.
             */
            private Object logoUrl;
            private Object categoryId;
            private Object categoryName;
            private Object financing;
            private Object financingName;
            private Object companyShortName;
            private Object areaId;
            private String areaName;
            /**
             * A long because sample values such as 1510389190000 exceed the int maximum of
             * 2147483647; AppIndexBean keeps date as a String.
             */
            private long date;
            private boolean sendFlag;
            /**
             * A String holding digits, 43 in the sample, so callers needing a number must parse it
             * and cope with a parse failure.
             */
            private String viewCount;
            private boolean lowerAvgDegree;
            private int interviewPerNum;
            /**
             * flushHour and flushMillSec are display text, 30分钟前 and 10:29 in the sample, and are
             * not parsed here.
             */
            private String flushHour;
            /**
             * True in every sample entry; a missing key reads as false.
             */
            private boolean flushFlag;
            private String flushMillSec;

            public int getPositionId() {
                return positionId;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            /**
             * Returns Object, so callers must cast or use toString() and allow for null.
             */
            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            public Object getCompanyLabel() {
                return companyLabel;
            }

            public void setCompanyLabel(Object companyLabel) {
                this.companyLabel = companyLabel;
            }

            public int getApplyCount() {
                return applyCount;
            }

            public void setApplyCount(int applyCount) {
                this.applyCount = applyCount;
            }

            public int getDesId() {
                return desId;
            }

            public void setDesId(int desId) {
                this.desId = desId;
            }

            public String getDesContent() {
                return desContent;
            }

            public void setDesContent(String desContent) {
                this.desContent = desContent;
            }

            public int getReqId() {
                return reqId;
            }

            public void setReqId(int reqId) {
                this.reqId = reqId;
            }

            public String getReqContent() {
                return reqContent;
            }

            public void setReqContent(String reqContent) {
                this.reqContent = reqContent;
            }

            /**
             * Returns the raw value, so the -1 of the first sample entry comes back unchanged.
             */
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

            public String getTemptation() {
                return temptation;
            }

            public void setTemptation(String temptation) {
                this.temptation = temptation;
            }

            public Object getWorkNature() {
                return workNature;
            }

            public void setWorkNature(Object workNature) {
                this.workNature = workNature;
            }

            /**
             * Returns Object for text such as 实习 or 全职 in the sample, so convert it before showing
             * it.
             */
            public Object getWorkNatureName() {
                return workNatureName;
            }

            public void setWorkNatureName(Object workNatureName) {
                this.workNatureName = workNatureName;
            }

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public Object getScaleName() {
                return scaleName;
            }

            public void setScaleName(Object scaleName) {
                this.scaleName = scaleName;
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

            public int getSignory() {
                return signory;
            }

            public void setSignory(int signory) {
                this.signory = signory;
            }

            /**
             * Returns Object; the sample pairs the same signory 4 with both 内推 and 急聘, so the code
             * alone does not fix the name.
             */
            public Object getSignoryName() {
                return signoryName;
            }

            public void setSignoryName(Object signoryName) {
                this.signoryName = signoryName;
            }

            public Object getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(Object logoUrl) {
                this.logoUrl = logoUrl;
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

            public Object getFinancing() {
                return financing;
            }

            public void setFinancing(Object financing) {
                this.financing = financing;
            }

            public Object getFinancingName() {
                return financingName;
            }

            public void setFinancingName(Object financingName) {
                this.financingName = financingName;
            }

            public Object getCompanyShortName() {
                return companyShortName;
            }

            public void setCompanyShortName(Object companyShortName) {
                this.companyShortName = companyShortName;
            }

            public Object getAreaId() {
                return areaId;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            /**
             * Returns the long as stored, and formatting it for display is up to the caller.
             */
            public long getDate() {
                return date;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public boolean isSendFlag() {
                return sendFlag;
            }

            public void setSendFlag(boolean sendFlag) {
                this.sendFlag = sendFlag;
            }

            /**
             * Returns text, which is never converted to a number here.
             */
            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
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

            public String getFlushHour() {
                return flushHour;
            }

            public void setFlushHour(String flushHour) {
                this.flushHour = flushHour;
            }

            public boolean isFlushFlag() {
                return flushFlag;
            }

            public void setFlushFlag(boolean flushFlag) {
                this.flushFlag = flushFlag;
            }

            /**
             * Returns the text as sent, for example 10:29.
             */
            public String getFlushMillSec() {
                return flushMillSec;
            }

            /**
             * Like every setter in this entry, stores its argument without checks, so null or
             * mismatched values pass straight through.
             */
            public void setFlushMillSec(String flushMillSec) {
                this.flushMillSec = flushMillSec;
            }
        }
    }
}
