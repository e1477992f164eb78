/*
 * Maps a region list sent under the upper-case key RECORDS, each entry a RECORDSBean of t_region_
 * columns. Unlike the reply beans it does not extend BaseBean, so it has no isLogin flag and does
 * not implement Serializable.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

public class CityTestBean {

    private List<RECORDSBean> RECORDS;

    /**
     * Returns null until setRECORDS is called or the list is filled from the reply.
     */
    public List<RECORDSBean> getRECORDS() {
        return RECORDS;
    }

    public void setRECORDS(List<RECORDSBean> RECORDS) {
        this.RECORDS = RECORDS;
    }

    public static class RECORDSBean {
        /**
         * t_region_id : 11
         * t_region_code : 110000
         * t_region_name : 北京市
         * t_region_parent_id : 1
         * t_region_level : 2
         * t_region_order : 11
         * t_region_name_en : beijingshi
         * t_region_shortname_en : bj
         * t_region_shortname : 京
         */

        private int t_region_id;
        /**
         * Kept as a String, so a code such as 110000 is handled as text and any leading zeros are
         * kept.
         */
        private String t_region_code;
        private String t_region_name;
        /**
         * The int fields are primitives, so a missing key leaves 0, the same as a real 0; the
         * sample has parent 1, level 2 and order 11.
         */
        private int t_region_parent_id;
        private int t_region_level;
        private int t_region_order;
        /**
         * The English forms, beijingshi and bj in the sample, sit beside the Chinese name and
         * short name, and nothing here keeps them in step.
         */
        private String t_region_name_en;
        private String t_region_shortname_en;
        private String t_region_shortname;

        /**
         * Accessor names keep the underscored field names, so getT_region_id matches t_region_id.
         */
        public int getT_region_id() {
            return t_region_id;
        }

        public void setT_region_id(int t_region_id) {
            this.t_region_id = t_region_id;
        }

        public String getT_region_code() {
            return t_region_code;
        }

        public void setT_region_code(String t_region_code) {
            this.t_region_code = t_region_code;
        }

        public String getT_region_name() {
            return t_region_name;
        }

        public void setT_region_name(String t_region_name) {
            this.t_region_name = t_region_name;
        }

        public int getT_region_parent_id() {
            return t_region_parent_id;
        }

        public void setT_region_parent_id(int t_region_parent_id) {
            this.t_region_parent_id = t_region_parent_id;
        }

        public int getT_region_level() {
            return t_region_level;
        }

        public void setT_region_level(int t_region_level) {
            this.t_region_level = t_region_level;
        }

        public int getT_region_order() {
            return t_region_order;
        }

        public void setT_region_order(int t_region_order) {
            this.t_region_order = t_region_order;
        }

        public String getT_region_name_en() {
            return t_region_name_en;
        }

        public void setT_region_name_en(String t_region_name_en) {
            this.t_region_name_en = t_region_name_en;
        }

        public String getT_region_shortname_en() {
            return t_region_shortname_en;
        }

        public void setT_region_shortname_en(String t_region_shortname_en) {
            this.t_region_shortname_en = t_region_shortname_en;
        }

        public String getT_region_shortname() {
            return t_region_shortname;
        }

        public void setT_region_shortname(String t_region_shortname) {
            this.t_region_shortname = t_region_shortname;
        }
    }
}
