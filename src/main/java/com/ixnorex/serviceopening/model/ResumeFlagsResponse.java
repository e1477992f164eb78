/*
 * Response listing a resume's id, name, sex, a completion number, a self-evaluation text and six
 * section flags. Each flag has one setter and two readers, a has* method and an is*Complete
 * method. Both readers return the same field, so they always agree.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

/**
 * 在线简历各部分是否已填写; sex 为 "1"/"2", selfEvaluation 没有时为 "null".
 */
public class ResumeFlagsResponse extends BaseResponse {

    private String resumeId;
    private String name;
    /**
     * sex is a String here, unlike the int sex in ResumeBasicResponse and ResumeDetailResponse.
     */
    private String sex;
    /**
     * Plain int with no range check; reads 0 until set.
     */
    private int completion;
    /**
     * Defaults to the text "null", not a null reference, as in ResumeDetailResponse.
     */
    private String selfEvaluation = "null";
    /**
     * All six flags default to false until their setters run.
     */
    private boolean basicInfo;
    private boolean education;
    private boolean jobExpect;
    private boolean work;
    private boolean project;
    private boolean skill;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getCompletion() {
        return completion;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public void setBasicInfo(boolean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setEducation(boolean education) {
        this.education = education;
    }

    public void setJobExpect(boolean jobExpect) {
        this.jobExpect = jobExpect;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    public void setProject(boolean project) {
        this.project = project;
    }

    public void setSkill(boolean skill) {
        this.skill = skill;
    }

    public boolean hasBasicInfo() {
        return basicInfo;
    }

    public boolean isBasicInfoComplete() {
        return basicInfo;
    }

    public boolean hasEducation() {
        return education;
    }

    public boolean isEducationComplete() {
        return education;
    }

    public boolean hasJobExpect() {
        return jobExpect;
    }

    /**
     * The is*Complete names don't match the field names: isHopeJobComplete reads jobExpect,
     * isJobExperienceComplete reads work, isProjectExperienceComplete reads project and
     * isSkillEvaluationComplete reads skill.
     */
    public boolean isHopeJobComplete() {
        return jobExpect;
    }

    public boolean hasWork() {
        return work;
    }

    public boolean isJobExperienceComplete() {
        return work;
    }

    public boolean hasProject() {
        return project;
    }

    public boolean isProjectExperienceComplete() {
        return project;
    }

    public boolean hasSkill() {
        return skill;
    }

    public boolean isSkillEvaluationComplete() {
        return skill;
    }
}
