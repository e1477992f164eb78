/*
 * Company detail reply: value holds the company's summary texts plus optional address, product,
 * course and album sections. Three sections have a boolean flag beside them, but the class never
 * ties a flag to its data, so a reader should still null-check addr, products and courses, and
 * albums has no flag at all.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * Company detail reply. The product, course and address parts are meant to be read only when
 * their flags are true.
 */
public class NewDetailBean extends BaseBean {

    private boolean status;
    private Object message;
    private ValueBean value;

    public boolean isStatus() {
        return status;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private String companyName;
        /**
         * hotPositionNum is an int count; the other summary fields are Strings.
         */
        private int hotPositionNum;
        private String signoryName;
        private String financingName;
        private String scaleName;
        private String logoUrl;
        private String introduction;
        /**
         * Flags default to false, so a flag never set reads false even when its data is present.
         */
        private boolean addrFlag;
        /**
         * The full area path is value.addr.rvo.areaFullName; addr and rvo may each be null, so
         * check both before reaching areaFullName.
         */
        private AddrBean addr;
        private boolean productFlag;
        private List<ProductsBean> products;
        private boolean companyDeveCourseFlag;
        private List<CoursesBean> courses;
        private List<AlbumsBean> albums;

        public String getCompanyName() {
            return companyName;
        }

        public int getHotPositionNum() {
            return hotPositionNum;
        }

        public String getSignoryName() {
            return signoryName;
        }

        public String getFinancingName() {
            return financingName;
        }

        public String getScaleName() {
            return scaleName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public boolean isAddrFlag() {
            return addrFlag;
        }

        public AddrBean getAddr() {
            return addr;
        }

        public boolean isProductFlag() {
            return productFlag;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public boolean isCompanyDeveCourseFlag() {
            return companyDeveCourseFlag;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        /**
         * Pairs free address text in content with an rvo object holding areaFullName; the two are
         * separate Strings, so a full line needs both joined.
         */
        public static class AddrBean {
            private String content;
            private RvoBean rvo;

            public String getContent() {
                return content;
            }

            public RvoBean getRvo() {
                return rvo;
            }

            public static class RvoBean {
                private String areaFullName;

                public String getAreaFullName() {
                    return areaFullName;
                }
            }
        }

        /**
         * One product entry; imageUrl is a URL String only, and typeName is text rather than a
         * code.
         */
        public static class ProductsBean {
            private String productName;
            private String typeName;
            private String description;
            private String imageUrl;

            public String getProductName() {
                return productName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDescription() {
                return description;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }

        /**
         * One course step; mileStone is a String, so entries keep the order of the list rather
         * than any sort by that value.
         */
        public static class CoursesBean {
            private String mileStone;
            private String title;
            private String content;

            public String getMileStone() {
                return mileStone;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Album entries hold only an image URL; the list itself is returned as stored and is null
         * when never set.
         */
        public static class AlbumsBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
