/*
 * Reply for the key-job panel with the usual status, message and value envelope; message is typed
 * Object, so it may hold text or any other value. The value pairs three boolean flags with two
 * nested objects, and the class keeps no link between them: a true flag does not guarantee the
 * matching object is non-null, so read each object with a null check.
 */
package com.ixnorex.serviceopening.bean;

/**
 * Key-job panel reply: the resume summary (bi) and the saved key-job labels (keyjob).
 */
public class BinfoBean extends BaseBean {

    private boolean status;
    private Object message;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public Object getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        /**
         * Plain booleans default to false, so a flag never set reads the same as an explicit
         * false.
         */
        private boolean biFlag;
        private boolean expectFlag;
        private boolean keyjobFlag;
        private BiBean bi;
        private KeyjobBean keyjob;

        public boolean isBiFlag() {
            return biFlag;
        }

        public boolean isExpectFlag() {
            return expectFlag;
        }

        public boolean isKeyjobFlag() {
            return keyjobFlag;
        }

        public BiBean getBi() {
            return bi;
        }

        public KeyjobBean getKeyjob() {
            return keyjob;
        }

        public static class BiBean {
            /**
             * resumeId is a long here but a String in MineBean, so moving an id between the two
             * needs parsing or String.valueOf.
             */
            private long resumeId;
            private String name;
            private String cent;
            private String positionCategoryName;
            private String salary;
            private String city;
            private String degreeName;
            private String worktime;
            private String education;
            private String experience;

            public long getResumeId() {
                return resumeId;
            }

            public String getName() {
                return name;
            }

            public String getCent() {
                return cent;
            }

            public String getPositionCategoryName() {
                return positionCategoryName;
            }

            public String getSalary() {
                return salary;
            }

            public String getCity() {
                return city;
            }

            public String getDegreeName() {
                return degreeName;
            }

            public String getWorktime() {
                return worktime;
            }

            public String getEducation() {
                return education;
            }

            public String getExperience() {
                return experience;
            }
        }

        public static class KeyjobBean {
            /**
             * All labels arrive as one String; any splitting into single labels is left to the
             * reader.
             */
            private String labels;

            public String getLabels() {
                return labels;
            }
        }
    }
}
