/*
 * Holds a response whose payload is a list of flat records. The outer object carries message,
 * status and a List of ValueBean, and each ValueBean carries one entry's company, position, salary
 * and status fields plus an isChecked flag. Accessors store and return values unchanged, with no
 * validation and no link between paired fields such as salary and salaryName. A caller iterates
 * over getValue(), which is null until setValue is called, and then reads each element's getters.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * Adds the three response fields on top of BaseBean; no method here calls into the parent.
 */
public class ListCollectionBean extends BaseBean{

    private Object message;
    private boolean status;
    /**
     * A null list and an empty list are distinct states here, and a reader has to check for both
     * before iterating.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getValue().
     */
    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Static nested class that shares its simple name with DetailBean's and SearchResultBean's
     * ValueBean but has different fields and types, so it must be written
     * ListCollectionBean.ValueBean where the others are also in scope.
     */
    public static class ValueBean {

        private Object applyCount;
        private Object areaId;
        private String areaName;
        private Object categoryId;
        private Object categoryName;
        /**
         * isChecked is the one field whose accessors drop the is prefix. With isChecked() and
         * setChecked(boolean), JavaBeans naming exposes it as the property checked rather than
         * isChecked, so anything that matches by property name looks for checked.
         */
        private boolean isChecked;
        /**
         * The int fields such as companyId, degrees, experience, salary and scale default to 0, so
         * an unset value reads the same as an explicit 0.
         */
        private int companyId;
        private String companyLabel;
        /**
         * companyName is an Object while companyShortName is a String. SearchResultBean's
         * ValueBean types these two the other way round, so copying between the two classes needs
         * a conversion.
         */
        private Object companyName;
        private String companyShortName;
        private String date;
        private int degrees;
        private String degreesName;
        private Object desContent;
        private Object desId;
        /**
         * endSalary and startSalary are ints here, whereas DetailBean's VoBean and
         * SearchResultBean's ValueBean hold them as Object. When unset, getEndSalary() here
         * returns 0, while the Object versions return null.
         */
        private int endSalary;
        private int experience;
        private String experienceName;
        private Object financing;
        private Object financingName;
        private boolean flushFlag;
        /**
         * flushHour and flushMillSec are stored as given; nothing here derives one from the other
         * or from flushFlag.
         */
        private Object flushHour;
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
        private int scale;
        private Object scaleName;
        private boolean sendFlag;
        private int signory;
        private Object signoryName;
        private int startSalary;
        private String temptation;
        private Object viewCount;
        /**
         * workNature is a String here but an Object in the other two beans; workNatureName is a
         * separate String and is not derived from it.
         */
        private String workNature;
        private String workNatureName;

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The assignment needs no this. because the parameter name checked differs from the field
         * name isChecked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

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

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public String getCompanyShortName() {
            return companyShortName;
        }

        public void setCompanyShortName(String companyShortName) {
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

        public int getEndSalary() {
            return endSalary;
        }

        public void setEndSalary(int endSalary) {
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

        public Object getFinancingName() {
            return financingName;
        }

        public void setFinancingName(Object financingName) {
            this.financingName = financingName;
        }

        public boolean isFlushFlag() {
            return flushFlag;
        }

        public void setFlushFlag(boolean flushFlag) {
            this.flushFlag = flushFlag;
        }

        public Object getFlushHour() {
            return flushHour;
        }

        public void setFlushHour(Object flushHour) {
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

        /**
         * Returns an int, so a salary that was never set comes back as 0; salaryName is held
         * separately and is not built from this value.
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

        public Object getSignoryName() {
            return signoryName;
        }

        public void setSignoryName(Object signoryName) {
            this.signoryName = signoryName;
        }

        public int getStartSalary() {
            return startSalary;
        }

        public void setStartSalary(int startSalary) {
            this.startSalary = startSalary;
        }

        public String getTemptation() {
            return temptation;
        }

        public void setTemptation(String temptation) {
            this.temptation = temptation;
        }

        /**
         * viewCount is an Object here but a String in SearchResultBean's ValueBean, so code shared
         * between the two cannot rely on one typed getter.
         */
        public Object getViewCount() {
            return viewCount;
        }

        public void setViewCount(Object viewCount) {
            this.viewCount = viewCount;
        }

        public String getWorkNature() {
            return workNature;
        }

        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }

        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }
    }
}
