/*
 * Holds the app's fixed choice lists. Each nested enum pairs a 1-based level with a display name.
 * During class initialization each enum builds a list of its names in which level minus one is the
 * index, so getNameByLevel maps a stored level back to its name. Where getIdByName is present, it
 * maps a name back to its level and returns 0 when nothing matches. Experience also maps a number
 * of years to a level. Levels must run from 1 without gaps in declaration order, because each list
 * is filled by inserting at level minus one.
 */
package com.ixnorex.serviceopening.pro.common;

import java.util.ArrayList;
import java.util.EnumSet;

public class AppEnum {

    /**
     * Four stages with levels 1 to 4; level order matches declaration order, and the list building
     * depends on that.
     */
    public enum Phase {
        CC(1, "初创型"),
        CZ(2, "成长型"),
        CS(3, "成熟型"),
        SS(4, "已上市");

        private int level;
        private String name;
        /**
         * Static fields of an enum are initialized after its constants, so all four constants
         * already exist when getAllPhase runs here, once per class load.
         */
        private static ArrayList<String> list = getAllPhase();

        private Phase(int level, String name) {
            this.level = level;
            this.name = name;
        }

        /**
         * EnumSet iterates in declaration order, and each name is inserted at level minus one.
         * With levels 1, 2, 3 and 4, every insert lands at the current end of the list. A gap or a
         * reordering would make add throw IndexOutOfBoundsException during class initialization.
         */
        private static ArrayList<String> getAllPhase() {
            EnumSet<Phase> set = EnumSet.allOf(Phase.class);
            ArrayList<String> list = new ArrayList<>();
            for (Phase sc : set) {
                list.add(sc.getLevel() - 1, sc.getName());
            }
            return list;
        }

        /**
         * Returns the shared cached list itself, so a caller that modifies it also changes what
         * getNameByLevel returns.
         */
        public static ArrayList<String> getList() {
            return list;
        }

        /**
         * Level 1 reads index 0 and level 4 reads index 3; a level of 0 or above 4 throws
         * IndexOutOfBoundsException.
         */
        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        /**
         * Changes the constant for the whole process, but the cached list was built once, so
         * getList and getNameByLevel keep the original layout and names.
         */
        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Seven ranges with levels 1 to 7, built and looked up the same way as Phase.
     */
    public enum Scale {
        UNDER_TWO(1, "2K以下"),
        TOW_FIVE(2, "2K-5K"),
        FIVE_TEN(3, "5K-10K"),
        TEN_FIFTEEN(4, "10K-15K"),
        FIFTEEN_TWENTYFIVE(5, "15K-25K"),
        TWENTYFIVE_FIFTY(6, "25K-55K"),
        OVER_FIFTY(7, "55K以上");

        private int level;
        private String name;
        /**
         * Built once, after the constants exist; it holds seven names, with UNDER_TWO at index 0
         * and OVER_FIFTY at index 6.
         */
        private static ArrayList<String> list = getAllScale();

        private Scale(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllScale() {
            EnumSet<Scale> set = EnumSet.allOf(Scale.class);
            ArrayList<String> list = new ArrayList<>();
            for (Scale sc : set) {
                list.add(sc.getLevel() - 1, sc.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        /**
         * Example: level 3 reads index 2, which holds the name of FIVE_TEN; only levels 1 to 7 are
         * valid.
         */
        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Eighteen entries with levels 1 to 18 and no gaps, which the insert-at-index build requires.
     */
    public enum Field {
        DZ(1, "电子商务"),
        HLW(2, "互联网"),
        JR(3, "金融"),
        QY(4, "企业"),
        YX(5, "游戏"),
        O2O(6, "O2O"),
        WHYL(7, "文化娱乐"),
        YJ(8, "硬件"),
        SJ(9, "社交"),
        LY(10, "旅游"),
        YL(11, "医疗"),
        SH(12, "生活服务"),
        XX(13, "信息安全"),
        SJFW(14, "数据服务"),
        GG(15, "广告"),
        FL(16, "分类信息"),
        ZP(17, "招聘"),
        QT(18, "其他");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllField();

        private Field(int level, String name) {
            this.level = level;
            this.name = name;
        }

        /**
         * Inserts each name at level minus one while walking the constants in declaration order,
         * ending with 18 names at indexes 0 to 17.
         */
        private static ArrayList<String> getAllField() {
            EnumSet<Field> set = EnumSet.allOf(Field.class);
            ArrayList<String> list = new ArrayList<>();
            for (Field sc : set) {
                list.add(sc.getLevel() - 1, sc.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        /**
         * Level 18 reads index 17, the name of QT; a level of 0 or 19 throws
         * IndexOutOfBoundsException.
         */
        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Five bands with levels 1 to 5, cached and looked up like the other enums.
     */
    public enum Salary {
        SALARY_FIRST(1, "15-50人"),
        SALARY_SEC(2, "50-150人"),
        SALARY_THI(3, "150-500人"),
        SALARY_FOUR(4, "500-2000人"),
        SALARY_FIF(5, "2000人以上");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllSalary();

        private Salary(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllSalary() {
            EnumSet<Salary> set = EnumSet.allOf(Salary.class);
            ArrayList<String> list = new ArrayList<>();
            for (Salary sa : set) {
                list.add(sa.getLevel() - 1, sa.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        /**
         * Level 5 reads index 4, the name of SALARY_FIF; a level outside 1 to 5 throws.
         */
        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Three kinds with levels 1 to 3, so the cached list holds three names.
     */
    public enum WorkNature {
        FULL_TIME(1, "全职"),
        PART_TIME(2, "兼职"),
        FIELD_TRIP(3, "实习");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllWorkNature();

        private WorkNature(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllWorkNature() {
            EnumSet<WorkNature> set = EnumSet.allOf(WorkNature.class);
            ArrayList<String> list = new ArrayList<>();
            for (WorkNature degree : set) {
                list.add(degree.getLevel() - 1, degree.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        /**
         * Level 2 reads index 1, the name of PART_TIME.
         */
        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Four statuses with levels 1 to 4; this enum also maps names back to levels.
     */
    public enum JobStatus {
        GRADUATE(1, "应届生"),
        LEAVE_JOB(2, "已离职，可快速到岗"),
        ON_JOB(3, "目前正在职，正考虑换个新环境"),
        NOT(4, "暂时不想找工作");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllJobStatus();

        private JobStatus(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllJobStatus() {
            EnumSet<JobStatus> set = EnumSet.allOf(JobStatus.class);
            ArrayList<String> list = new ArrayList<>();
            for (JobStatus js : set) {
                list.add(js.getLevel() - 1, js.getName());
            }
            return list;
        }

        /**
         * Unlike the other enums, this builds a new list on every call, so each caller gets its
         * own list. Names changed through setName appear here, while getNameByLevel still reads
         * the cached list.
         */
        public static ArrayList<String> getList() {
            return getAllJobStatus();
        }

        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        /**
         * Linear search over the cached names that returns the matching index plus one, which
         * equals the level, or 0 when no name matches. For example, the name of ON_JOB matches at
         * index 2, so 3 is returned. A null name throws NullPointerException because equals is
         * called on it.
         */
        public static int getIdByName(String name) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i))) {
                    return i + 1;
                }
            }
            return 0;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Two values with levels 1 and 2; getNameByLevel accepts only those two levels.
     */
    public enum SEX {
        MAN(1, "男"),
        WOMEN(2, "女");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllSEX();

        private SEX(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllSEX() {
            EnumSet<SEX> set = EnumSet.allOf(SEX.class);
            ArrayList<String> list = new ArrayList<>();
            for (SEX sex : set) {
                list.add(sex.getLevel() - 1, sex.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Five degrees with levels 1 to 5, where OTHER takes level 1.
     */
    public enum Degrees {
        OTHER(1, "其他"),
        JUNIOR_COLLEGE(2, "大专"),
        GRADUATE(3, "本科"),
        MASTER(4, "硕士"),
        DOCTOR(5, "博士");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllDegrees();

        private Degrees(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllDegrees() {
            EnumSet<Degrees> set = EnumSet.allOf(Degrees.class);
            ArrayList<String> list = new ArrayList<>();
            for (Degrees degree : set) {
                list.add(degree.getLevel() - 1, degree.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        /**
         * Returns the level of a matching name, so the name of MASTER, found at index 3, gives 4.
         * No match gives 0, which is not a valid level, so passing that result straight to
         * getNameByLevel would throw IndexOutOfBoundsException.
         */
        public static int getIdByName(String name) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i))) {
                    return i + 1;
                }
            }
            return 0;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Five proficiency steps with levels 1 to 5 in rising order.
     */
    public enum Skill {
        LJ(1, "了解"),
        SX(2, "熟悉"),
        ZW(3, "掌握"),
        JT(4, "精通"),
        ZJ(5, "专家");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllSkill();

        private Skill(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllSkill() {
            EnumSet<Skill> set = EnumSet.allOf(Skill.class);
            ArrayList<String> list = new ArrayList<>();
            for (Skill skill : set) {
                list.add(skill.getLevel() - 1, skill.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        /**
         * Same reverse lookup as Degrees: the name of JT is at index 3 and returns 4, an unknown
         * name returns 0, and a null name throws NullPointerException.
         */
        public static int getIdByName(String name) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i))) {
                    return i + 1;
                }
            }
            return 0;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Six experience bands with levels 1 to 6; besides name lookups, this enum maps a number of
     * years to a band.
     */
    public enum Experience {
        ZERO(1, "应届毕业生"),
        ONE_THREE(2, "1-3年"),
        THREE_FIVE(3, "3-5年"),
        FIVE_SEVEN(4, "5-7年"),
        SEVEN_TEN(5, "7-10年"),
        OVER_TEN(6, "10年以上");

        private int level;
        private String name;
        private static ArrayList<String> list = getAllExperience();

        private Experience(int level, String name) {
            this.level = level;
            this.name = name;
        }

        private static ArrayList<String> getAllExperience() {
            EnumSet<Experience> set = EnumSet.allOf(Experience.class);
            ArrayList<String> list = new ArrayList<>();
            for (Experience exp : set) {
                list.add(exp.getLevel() - 1, exp.getName());
            }
            return list;
        }

        public static ArrayList<String> getList() {
            return list;
        }

        public static String getNameByLevel(int level) {
            return list.get(level - 1);
        }

        /**
         * Reverse lookup over the cached names; a match at index i returns i + 1, and no match
         * returns 0.
         */
        public static int getIdByName(String name) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i))) {
                    return i + 1;
                }
            }
            return 0;
        }

        /**
         * Each band is half-open, so a boundary year falls into the higher band. For example, 3
         * returns THREE_FIVE's level 3 and 10 returns OVER_TEN's level 6. Only 0 maps to ZERO.
         */
        public static int getScopeByYear(int year) {
            if (year == 0) {
                return ZERO.level;
            } else if (year >= 1 && year < 3) {
                return ONE_THREE.level;
            } else if (year >= 3 && year < 5) {
                return THREE_FIVE.level;
            } else if (year >= 5 && year < 7) {
                return FIVE_SEVEN.level;
            } else if (year >= 7 && year < 10) {
                return SEVEN_TEN.level;
            } else {
                return OVER_TEN.level;
            }
        }

        /**
         * The result of getScopeByYear is one of these levels, so it can be passed to
         * getNameByLevel to get the band's name.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
