/*
 * Holds one response whose payload is a single nested record. The outer object carries message,
 * status and value. The value object carries five boolean flags and one VoBean, and VoBean carries
 * a flat set of position and company fields. Every member is a plain field with a getter and
 * setter that store and return exactly what they are given, with no validation, conversion or link
 * between fields. Callers walk down with getValue(), then getVo(), then the wanted getter, and
 * either of the first two steps returns null if it was never set, so each level needs its own null
 * check.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Extends BaseBean and adds three response fields on top of whatever the parent declares; no
 * method here calls into the parent.
 */
public class DetailBean extends BaseBean {

    /**
     * message is typed Object, so any value can be stored here and a reader must check its runtime
     * type before casting; it starts as null.
     */
    private Object message;
    /**
     * status is a primitive boolean, so a bean whose status was never set reads false, and a
     * missing status cannot be told apart from an explicit false.
     */
    private boolean status;
    /**
     * value holds one ValueBean rather than a list, unlike the list-valued value fields of
     * ListCollectionBean and SearchResultBean; it is null until setValue is called.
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

    /**
     * Returns the stored reference itself, so changes made through the result are seen by this
     * bean too.
     */
    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Static nested class, so it can be created without an outer DetailBean. Where the other
     * response beans are also in scope it must be written DetailBean.ValueBean, because they
     * declare their own nested ValueBean types with different fields.
     */
    public static class ValueBean {

        /**
         * All five flags are primitive booleans that default to false; no code here sets or reads
         * one flag based on another, so each can be changed on its own.
         */
        private boolean isLogin;
        private boolean sendPositionFlag;
        private boolean keepFlag;
        private boolean sendResumeFlag;
        private boolean showResumeFlag;
        private VoBean vo;

        /**
         * Under JavaBeans naming the pair isIsLogin and setIsLogin exposes a property called
         * isLogin, which matches the field name; renaming the getter to isLogin() would turn the
         * property into login.
         */
        public boolean isIsLogin() {
            return isLogin;
        }

        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public boolean isSendPositionFlag() {
            return sendPositionFlag;
        }

        public void setSendPositionFlag(boolean sendPositionFlag) {
            this.sendPositionFlag = sendPositionFlag;
        }

        public boolean isKeepFlag() {
            return keepFlag;
        }

        public void setKeepFlag(boolean keepFlag) {
            this.keepFlag = keepFlag;
        }

        public boolean isSendResumeFlag() {
            return sendResumeFlag;
        }

        public void setSendResumeFlag(boolean sendResumeFlag) {
            this.sendResumeFlag = sendResumeFlag;
        }

        public boolean isShowResumeFlag() {
            return showResumeFlag;
        }

        public void setShowResumeFlag(boolean showResumeFlag) {
            this.showResumeFlag = showResumeFlag;
        }

        /**
         * Returns null until setVo is called, and afterwards returns the same VoBean reference
         * that was stored.
         */
        public VoBean getVo() {
            return vo;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        /**
         * Flat record in which many values come in pairs, such as degrees with degreesName or
         * scale with scaleName. The first of each pair is an Object and the second a String, and
         * the two are stored separately, so updating one leaves the other unchanged.
         */
        public static class VoBean {

            /**
             * The int fields such as hrId, areaId, companyId and positionId default to 0, so an id
             * that was never set reads 0, not null.
             */
            private int hrId;
            private int areaId;
            private int categoryId;
            private int cityId;
            private String cityName;
            /**
             * comAreaId is an Object while areaId above is an int; they are separate fields and
             * nothing copies one into the other.
             */
            private Object comAreaId;
            private String comCityName;
            private int companyId;
            private String companyUrl;
            private Object degrees;
            private String degreesName;
            private String desContent;
            private int desId;
            private boolean effective;
            /**
             * endSalary, salary and startSalary are all Object in this class, so whatever the
             * caller stores comes back unchanged and must be cast by the reader; salaryName is a
             * separate String that is not derived from them.
             */
            private Object endSalary;
            private Object experience;
            private String experienceName;
            private String label;
            private String logoUrl;
            private int parentCateId;
            private int positionId;
            private String positionName;
            private int proId;
            private int regionId;
            private String reqContent;
            private int reqId;
            /**
             * requirementCount is held exactly as given; nothing here checks it against other
             * fields or keeps it non-negative.
             */
            private int requirementCount;
            private Object salary;
            private String salaryName;
            private Object scale;
            private String scaleName;
            private String shortName;
            private Object signory;
            private String signoryName;
            private Object startSalary;
            private String temptation;
            /**
             * updateTime is kept as a String, so no date parsing or format check happens when it
             * is set.
             */
            private String updateTime;
            /**
             * workAddr and workAddrForEdit are two independent Strings; setting one never changes
             * the other.
             */
            private String workAddr;
            private String workAddrForEdit;
            private Object workNature;
            private String workNatureName;

            public int getHrId() {
                return hrId;
            }

            public void setHrId(int hrId) {
                this.hrId = hrId;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public Object getComAreaId() {
                return comAreaId;
            }

            public void setComAreaId(Object comAreaId) {
                this.comAreaId = comAreaId;
            }

            public String getComCityName() {
                return comCityName;
            }

            public void setComCityName(String comCityName) {
                this.comCityName = comCityName;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCompanyUrl() {
                return companyUrl;
            }

            public void setCompanyUrl(String companyUrl) {
                this.companyUrl = companyUrl;
            }

            public Object getDegrees() {
                return degrees;
            }

            public void setDegrees(Object degrees) {
                this.degrees = degrees;
            }

            public String getDegreesName() {
                return degreesName;
            }

            public void setDegreesName(String degreesName) {
                this.degreesName = degreesName;
            }

            public String getDesContent() {
                return desContent;
            }

            public void setDesContent(String desContent) {
                this.desContent = desContent;
            }

            public int getDesId() {
                return desId;
            }

            public void setDesId(int desId) {
                this.desId = desId;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            /**
             * Returns whatever object was stored, for example setEndSalary(9000) autoboxes to an
             * Integer and this getter then returns that Integer, which must be cast before
             * arithmetic; an unset value returns null.
             */
            public Object getEndSalary() {
                return endSalary;
            }

            public void setEndSalary(Object endSalary) {
                this.endSalary = endSalary;
            }

            public Object getExperience() {
                return experience;
            }

            public void setExperience(Object experience) {
                this.experience = experience;
            }

            public String getExperienceName() {
                return experienceName;
            }

            public void setExperienceName(String experienceName) {
                this.experienceName = experienceName;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public int getParentCateId() {
                return parentCateId;
            }

            public void setParentCateId(int parentCateId) {
                this.parentCateId = parentCateId;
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

            public int getProId() {
                return proId;
            }

            public void setProId(int proId) {
                this.proId = proId;
            }

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public String getReqContent() {
                return reqContent;
            }

            public void setReqContent(String reqContent) {
                this.reqContent = reqContent;
            }

            public int getReqId() {
                return reqId;
            }

            public void setReqId(int reqId) {
                this.reqId = reqId;
            }

            public int getRequirementCount() {
                return requirementCount;
            }

            public void setRequirementCount(int requirementCount) {
                this.requirementCount = requirementCount;
            }

            public Object getSalary() {
                return salary;
            }

            public void setSalary(Object salary) {
                this.salary = salary;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public void setSalaryName(String salaryName) {
                this.salaryName = salaryName;
            }

            public Object getScale() {
                return scale;
            }

            public void setScale(Object scale) {
                this.scale = scale;
            }

            public String getScaleName() {
                return scaleName;
            }

            public void setScaleName(String scaleName) {
                this.scaleName = scaleName;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public Object getSignory() {
                return signory;
            }

            public void setSignory(Object signory) {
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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getWorkAddr() {
                return workAddr;
            }

            public void setWorkAddr(String workAddr) {
                this.workAddr = workAddr;
            }

            public String getWorkAddrForEdit() {
                return workAddrForEdit;
            }

            public void setWorkAddrForEdit(String workAddrForEdit) {
                this.workAddrForEdit = workAddrForEdit;
            }

            public Object getWorkNature() {
                return workNature;
            }

            public void setWorkNature(Object workNature) {
                this.workNature = workNature;
            }

            /**
             * Returns the stored label as given; it is not looked up from workNature, which is
             * kept separately as an Object.
             */
            public String getWorkNatureName() {
                return workNatureName;
            }

            public void setWorkNatureName(String workNatureName) {
                this.workNatureName = workNatureName;
            }
        }
    }
}
