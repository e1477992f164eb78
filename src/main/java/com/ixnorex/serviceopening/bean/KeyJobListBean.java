/*
 * Reply for the key-job query: value groups a list of matching positions, one statistics object
 * and a list of articles. Each part is null when never set, and both lists are returned as the
 * stored references, not copies.
 */
package com.ixnorex.serviceopening.bean;

import java.util.List;

/**
 * Key-job results: the matching positions, one statistics text and up to two articles.
 */
public class KeyJobListBean extends BaseBean {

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
        private List<KeyJobResultVoListBean> keyJobResultVoList;
        private StatisticsBean statistics;
        private List<ArticlesBean> articles;

        public List<KeyJobResultVoListBean> getKeyJobResultVoList() {
            return keyJobResultVoList;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /**
         * Each row pairs the position id with text fields ready to show in a list item.
         */
        public static class KeyJobResultVoListBean {
            private int positionId;
            private String positionName;
            /**
             * recommendPercent is an int; adding a percent sign or scaling is left to the reader.
             */
            private int recommendPercent;
            private String salaryName;
            private String companyName;
            private String logoUrl;
            /**
             * send defaults to false when never set, the same as an explicit false.
             */
            private boolean send;

            public int getPositionId() {
                return positionId;
            }

            public String getPositionName() {
                return positionName;
            }

            public int getRecommendPercent() {
                return recommendPercent;
            }

            public String getSalaryName() {
                return salaryName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public boolean isSend() {
                return send;
            }
        }

        public static class StatisticsBean {
            /**
             * jobAnalysis is a single text block; the statistics object carries no numbers of its
             * own.
             */
            private String jobAnalysis;

            public String getJobAnalysis() {
                return jobAnalysis;
            }
        }

        public static class ArticlesBean {
            /**
             * articleId is a String, not a number, so it is passed on as given without parsing.
             */
            private String articleId;
            private String articleName;

            public String getArticleId() {
                return articleId;
            }

            public String getArticleName() {
                return articleName;
            }
        }
    }
}
