/*
 * Response holding a whole resume in one object: seven section flags, basic and expectation
 * fields, a self-evaluation text, a photo URL and five entry lists. Flags are written with setX
 * and read with hasX, and have no getX. Other fields use plain getters and setters. The lists
 * start empty, and their setters replace the reference without copying.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import per.equal.framework.response.BaseResponse;

/**
 * 整份简历 (预览): 各部分是否存在, 基本信息, 求职意向 (编号), 自我评价 (HTML, 没有时为 "null"),
 * 教育/工作/项目/技能/作品 列表.
 */
public class ResumeDetailResponse extends BaseResponse {

    /**
     * Each flag defaults to false, so a section reads as absent until its setter is called with
     * true.
     */
    private boolean basicInfo;
    private boolean education;
    private boolean applyJob;
    private boolean workExperience;
    private boolean project;
    private boolean skill;
    private boolean certificate;
    /**
     * Defaults to the four-letter text "null", not a null reference, so a test for == null alone
     * does not see this default.
     */
    private String selfEvaluation = "null";
    /**
     * jobStatus, sex, workYears, workProperty and expectSalary are int codes that read 0 until
     * set.
     */
    private int jobStatus;
    private String name;
    private int sex;
    private String age;
    private String livePlace;
    private String phone;
    private String email;
    /**
     * Degree is a String here, while ResumeBasicResponse keeps degree as an int, so the two
     * classes don't share one degree type.
     */
    private String degree;
    private int workYears;
    /**
     * signature and expectExplain start as "", but their setters store null as given.
     */
    private String signature = "";
    private String expectCityId;
    private String expectJob;
    private int workProperty;
    private int expectSalary;
    private String expectExplain = "";
    /**
     * Null until setPhotoUrl is called; no URL check is done here.
     */
    private String photoUrl;
    /**
     * Each list starts as an empty ArrayList, so its getter returns a non-null list until a setter
     * stores null.
     */
    private List<EducationItem> educationList = new ArrayList<EducationItem>();
    private List<ExperienceItem> workList = new ArrayList<ExperienceItem>();
    private List<ProjectExperience> projectList = new ArrayList<ProjectExperience>();
    private List<SkillEvaluationItem> skillList = new ArrayList<SkillEvaluationItem>();
    private List<Certificate> certificateList = new ArrayList<Certificate>();

    public void setBasicInfo(boolean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setEducation(boolean education) {
        this.education = education;
    }

    public void setApplyJob(boolean applyJob) {
        this.applyJob = applyJob;
    }

    public void setWorkExperience(boolean workExperience) {
        this.workExperience = workExperience;
    }

    public void setProject(boolean project) {
        this.project = project;
    }

    public void setSkill(boolean skill) {
        this.skill = skill;
    }

    public void setCertificate(boolean certificate) {
        this.certificate = certificate;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    /**
     * Stores the value as given, whether null, "" or the text "null".
     */
    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLivePlace() {
        return livePlace;
    }

    public void setLivePlace(String livePlace) {
        this.livePlace = livePlace;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDegree() {
        return degree;
    }

    /**
     * Takes degree as text; no lookup to a code is done here.
     */
    public void setDegree(String degree) {
        this.degree = degree;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getExpectCityId() {
        return expectCityId;
    }

    public void setExpectCityId(String expectCityId) {
        this.expectCityId = expectCityId;
    }

    public String getExpectJob() {
        return expectJob;
    }

    public void setExpectJob(String expectJob) {
        this.expectJob = expectJob;
    }

    public int getWorkProperty() {
        return workProperty;
    }

    public void setWorkProperty(int workProperty) {
        this.workProperty = workProperty;
    }

    public int getExpectSalary() {
        return expectSalary;
    }

    /**
     * No range or code check; any int is stored.
     */
    public void setExpectSalary(int expectSalary) {
        this.expectSalary = expectSalary;
    }

    public String getExpectExplain() {
        return expectExplain;
    }

    public void setExpectExplain(String expectExplain) {
        this.expectExplain = expectExplain;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public List<EducationItem> getEducationList() {
        return educationList;
    }

    public void setEducationList(List<EducationItem> educationList) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getEducationList. The other list setters behave the same.
        this.educationList = educationList;
    }

    public List<ExperienceItem> getWorkList() {
        return workList;
    }

    public void setWorkList(List<ExperienceItem> workList) {
        this.workList = workList;
    }

    public List<ProjectExperience> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectExperience> projectList) {
        this.projectList = projectList;
    }

    public List<SkillEvaluationItem> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillEvaluationItem> skillList) {
        this.skillList = skillList;
    }

    public List<Certificate> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<Certificate> certificateList) {
        this.certificateList = certificateList;
    }

    /**
     * Reads the flag set by setBasicInfo. The has* readers pair one to one with the set* writers
     * above.
     */
    public boolean hasBasicInfo() {
        return basicInfo;
    }

    public boolean hasEducation() {
        return education;
    }

    public boolean hasApplyJob() {
        return applyJob;
    }

    public boolean hasWorkExperience() {
        return workExperience;
    }

    public boolean hasProject() {
        return project;
    }

    public boolean hasSkill() {
        return skill;
    }

    /**
     * Reads the certificate flag only. Nothing here ties it to whether certificateList has
     * entries, so the two can differ.
     */
    public boolean hasCertificate() {
        return certificate;
    }

    /** 一条作品展示: showType 1 图片 2 链接. */
    public static class Certificate implements Serializable {

        /**
         * Certificate fields have no setters, so they are set only inside the class or through
         * reflection-based mapping; each is null or 0 until then.
         */
        private int showType;
        private String title;
        private String url;
        private String describe;

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
