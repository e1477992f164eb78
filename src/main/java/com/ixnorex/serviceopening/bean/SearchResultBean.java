/*
 * Holds a search response whose payload is a list of flat records. The outer object carries
 * message, status and a List of ValueBean, and each ValueBean carries one result's company,
 * position, salary and display-label fields. Every accessor stores or returns its field unchanged,
 * with no checks and no coupling between an id or code and its matching name field. A caller gets
 * the list through getValue(), which is null until setValue is called, and reads each element
 * directly.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * Adds message, status and value on top of BaseBean; no method here calls into the parent.
 */
public class SearchResultBean extends BaseBean{

    private Object message;
    private boolean status;
    /**
     * Both null and an empty list are possible, and a reader must handle each before iterating.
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
     * Returns the stored list reference rather than a copy, so edits through the result change
     * this bean.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Shares its simple name with the other response beans' ValueBean types but not their field
     * types, so it must be written SearchResultBean.ValueBean where they are also in scope. Unlike
     * ListCollectionBean's ValueBean, it has no checked flag.
     */
    public static class ValueBean {

        private Object applyCount;
        private Object areaId;
        private String areaName;
        private Object categoryId;
        private Object categoryName;
        private int companyId;
        private String companyLabel;
        /**
         * companyName is a String and companyShortName an Object, which is the reverse of
         * ListCollectionBean's ValueBean, so values moved between the two need conversion.
         */
        private String companyName;
        private Object companyShortName;
        /**
         * date is kept as a String, so nothing parses or checks its format on set.
         */
        private String date;
        private int degrees;
        private String degreesName;
        private Object desContent;
        private Object desId;
        /**
         * endSalary and startSalary are Object while salary is an int. For example, after
         * setSalary(8000) the getter returns 8000; an unset salary reads 0, and an unset
         * startSalary reads null.
         */
        private Object endSalary;
        private int experience;
        private String experienceName;
        private Object financing;
        /**
         * financingName is a String here but an Object in ListCollectionBean's ValueBean;
         * financing itself stays an Object in both.
         */
        private String financingName;
        /**
         * flushFlag is a primitive boolean defaulting to false; it is not derived from flushHour
         * or flushMillSec.
         */
        private boolean flushFlag;
        /**
         * flushHour is a String here and an Object in ListCollectionBean's ValueBean; no number
         * parsing happens when it is set.
         */
        private String flushHour;
        private Object flushMillSec;
        private int interviewPerNum;
        private String logoUrl;
        private boolean lowerAvgDegree;
        private int positionId;
        private String positionName;
        private Object reqContent;
        private Object reqId;
        private int salary;
        private String salaryName;
        /**
         * scale is an int defaulting to 0, and scaleName is a separate String that is not computed
         * from it.
         */
        private int scale;
        private String scaleName;
        private boolean sendFlag;
        private int signory;
        private String signoryName;
        private Object startSalary;
        private String temptation;
        /**
         * viewCount is stored as a String, so a count must be parsed by the reader before any
         * arithmetic.
         */
        private String viewCount;
        /**
         * workNature is an Object here, so readers must check its runtime type; workNatureName
         * beside it is an independent String.
         */
        private Object workNature;
        private String workNatureName;

        public Object getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(Object applyCount) {
            this.applyCount = applyCount;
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

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public Object getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(Object companyShortName) {
            this.companyShortName = companyShortName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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

        public Object getDesContent() {
            return desContent;
        }

        public void setDesContent(Object desContent) {
            this.desContent = desContent;
        }

        public Object getDesId() {
            return desId;
        }

        public void setDesId(Object desId) {
            this.desId = desId;
        }

        public Object getEndSalary() {
            return endSalary;
        }

        public void setEndSalary(Object endSalary) {
            this.endSalary = endSalary;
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

        public Object getFinancing() {
            return financing;
        }

        public void setFinancing(Object financing) {
            this.financing = financing;
        }

        public String getFinancingName() {
            return financingName;
        }

        public void setFinancingName(String financingName) {
            this.financingName = financingName;
        }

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

        public Object getFlushMillSec() {
            return flushMillSec;
        }

        public void setFlushMillSec(Object flushMillSec) {
            this.flushMillSec = flushMillSec;
        }

        public int getInterviewPerNum() {
            return interviewPerNum;
        }

        public void setInterviewPerNum(int interviewPerNum) {
            this.interviewPerNum = interviewPerNum;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public boolean isLowerAvgDegree() {
            return lowerAvgDegree;
        }

        public void setLowerAvgDegree(boolean lowerAvgDegree) {
            this.lowerAvgDegree = lowerAvgDegree;
        }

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

        public Object getReqContent() {
            return reqContent;
        }

        public void setReqContent(Object reqContent) {
            this.reqContent = reqContent;
        }

        public Object getReqId() {
            return reqId;
        }

        public void setReqId(Object reqId) {
            this.reqId = reqId;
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

        public boolean isSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(boolean sendFlag) {
            this.sendFlag = sendFlag;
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

        public Object getStartSalary() {
            return startSalary;
        }

        public void setStartSalary(Object startSalary) {
            this.startSalary = startSalary;
        }

        public String getTemptation() {
            return temptation;
        }

        public void setTemptation(String temptation) {
            this.temptation = temptation;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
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

        /**
         * Stores the label only; workNature is left as it was.
         */
        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }
    }
}
