/*
 * Reply for the whole resume. The value holds seven section flags, the owner's personal fields,
 * and one list per section: work, education, projects, skills and shown works, plus a templates
 * list. No code here links a flag to its list, and each list getter returns the stored reference,
 * possibly null, so readers should null-check before iterating.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * 在线简历
 */
public class ResumeBean extends BaseBean {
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
        /**
         * Section flags are plain booleans that read false when never set; there are seven flags
         * but five section lists, since baseInfoFlag and expectFlag have no list of their own, and
         * templates has no flag.
         */
        private boolean baseInfoFlag;
        private boolean expectFlag;
        private boolean experienceFlag;
        private boolean educationFlag;
        private boolean projectFlag;
        private boolean skillFlag;
        private boolean productionShowFlag;
        private String userName;
        /**
         * sex and degree are int codes here, while MineBean gives sex and degree as text; mapping
         * a code to its label is not done in this class.
         */
        private int sex;
        /**
         * birthday is a String, so computing an age from it needs parsing with a format this class
         * does not define.
         */
        private String birthday;
        /**
         * workingTime is an int; how it is shown, e.g. with a unit, is left to the reader.
         */
        private int workingTime;
        private String jobStatusName;
        private String mobilePhone;
        private String email;
        private String faceUrl;
        private int degree;
        private String evaluation;
        /**
         * Lists are returned as stored, not copied, so adding or removing through a getter changes
         * this bean.
         */
        private List<WorkListBean> workList;
        private List<EduListBean> eduList;
        private List<ProListBean> proList;
        private List<SkiListBean> skiList;
        private List<ShowListBean> showList;
        private List<TemplatesBean> templates;

        public boolean isBaseInfoFlag() {
            return baseInfoFlag;
        }

        public boolean isExpectFlag() {
            return expectFlag;
        }

        public boolean isExperienceFlag() {
            return experienceFlag;
        }

        public boolean isEducationFlag() {
            return educationFlag;
        }

        public boolean isProjectFlag() {
            return projectFlag;
        }

        public boolean isSkillFlag() {
            return skillFlag;
        }

        public boolean isProductionShowFlag() {
            return productionShowFlag;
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

        public int getWorkingTime() {
            return workingTime;
        }

        public String getJobStatusName() {
            return jobStatusName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getDegree() {
            return degree;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public List<EduListBean> getEduList() {
            return eduList;
        }

        public List<ProListBean> getProList() {
            return proList;
        }

        public List<SkiListBean> getSkiList() {
            return skiList;
        }

        public List<ShowListBean> getShowList() {
            return showList;
        }

        public List<TemplatesBean> getTemplates() {
            return templates;
        }

        /**
         * One work entry; startTime and endTime are Strings, so ordering entries by date needs
         * parsing, and the class keeps whatever order the list came in.
         */
        public static class WorkListBean {
            /**
             * Each item type starts with an int id field (experienceId, educationId, projectId,
             * skillId, productionShowId), and an unset id reads 0.
             */
            private int experienceId;
            private String companyName;
            private String positionName;
            private String startTime;
            private String endTime;
            private String experience;

            public int getExperienceId() {
                return experienceId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getExperience() {
                return experience;
            }
        }

        /**
         * Education entry with a single graduateTime String instead of a start and end pair.
         */
        public static class EduListBean {
            private int educationId;
            private String school;
            private String major;
            private String graduateTime;
            /**
             * This field shares the name experience with WorkListBean but belongs to the education
             * entry.
             */
            private String experience;

            public int getEducationId() {
                return educationId;
            }

            public String getSchool() {
                return school;
            }

            public String getMajor() {
                return major;
            }

            public String getGraduateTime() {
                return graduateTime;
            }

            public String getExperience() {
                return experience;
            }
        }

        /**
         * Project entry; takeOffice and projectIntroduce are free text, and the time pair follows
         * the same String form as WorkListBean.
         */
        public static class ProListBean {
            private int projectId;
            private String projectName;
            private String takeOffice;
            private String startTime;
            private String endTime;
            private String projectIntroduce;

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getTakeOffice() {
                return takeOffice;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getProjectIntroduce() {
                return projectIntroduce;
            }
        }

        public static class SkiListBean {
            private int skillId;
            private String skillName;
            /**
             * skillLevel is an int code; turning it into a label or a bar is left to the reader.
             */
            private int skillLevel;

            public int getSkillId() {
                return skillId;
            }

            public String getSkillName() {
                return skillName;
            }

            public int getSkillLevel() {
                return skillLevel;
            }
        }

        /**
         * Shown-work entry; showType is an int code whose meaning is not defined here, and url is
         * kept as a plain String.
         */
        public static class ShowListBean {
            private int productionShowId;
            private int showType;
            private String title;
            private String url;
            private String describe;

            public int getProductionShowId() {
                return productionShowId;
            }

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

        /**
         * Template entries are title and content text pairs; unlike the sections, they have no id
         * field and no flag.
         */
        public static class TemplatesBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
