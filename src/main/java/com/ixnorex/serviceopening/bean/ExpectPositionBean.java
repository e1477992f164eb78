/*
 * Reply carrying one expected-position record inside the status, message and value envelope. The
 * data sits two levels deep, getValue().getWorkExpect(), and either step returns null when that
 * part was never filled.
 */
package com.ixnorex.serviceopening.bean;

/**
 * 期望职位
 */
public class ExpectPositionBean extends BaseBean {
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
        private WorkExpectBean workExpect;

        public WorkExpectBean getWorkExpect() {
            return workExpect;
        }

        public static class WorkExpectBean {
            /**
             * Several settings come as a numeric code plus its display text: positionCategoryId
             * with positionCategoryName, workNature with workNatureName, scale with scaleName; the
             * class does not check that each pair matches.
             */
            private int expectId;
            private int positionCategoryId;
            private String positionCategoryName;
            private int workNature;
            private String workNatureName;
            /**
             * proId, cityId and regionId are numeric location ids, and areaName is separate text.
             */
            private int proId;
            private int cityId;
            private int regionId;
            private String areaName;
            private int scale;
            private String scaleName;
            /**
             * Free text; like every String here it is null when never set, while unset int codes
             * read as 0.
             */
            private String supplement;

            public int getExpectId() {
                return expectId;
            }

            public int getPositionCategoryId() {
                return positionCategoryId;
            }

            public String getPositionCategoryName() {
                return positionCategoryName;
            }

            public int getWorkNature() {
                return workNature;
            }

            public String getWorkNatureName() {
                return workNatureName;
            }

            public int getProId() {
                return proId;
            }

            public int getCityId() {
                return cityId;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getScale() {
                return scale;
            }

            public String getScaleName() {
                return scaleName;
            }

            public String getSupplement() {
                return supplement;
            }
        }
    }
}
