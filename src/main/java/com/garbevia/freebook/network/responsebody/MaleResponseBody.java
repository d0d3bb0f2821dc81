/*
 * Status fields plus a DataBean of five book lists: boyBanner, boyHitScore, boyHeavy, boyNewBook
 * and boyMoreList. It does not extend BaseResponseBody, so the result is read from status_code and
 * status_msg.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of the boys' page, the counterpart of FemaleResponseBody. Every list holds book
 * entries of the same shape as EndRecommendResponseBody.DataBean.
 */
public class MaleResponseBody {

    /**
     * Primitive int, 0 until set.
     */
    public int status_code;
    public String status_msg;
    /**
     * Null until set; check it before reaching any list.
     */
    public DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The five lists are set independently, so any one may be null or empty while the rest are
     * filled.
     */
    public static class DataBean {

        public List<BoyBannerBean> boyBanner;
        public List<BoyHitScoreBean> boyHitScore;
        public List<BoyHeavyBean> boyHeavy;
        public List<BoyNewBookBean> boyNewBook;
        public List<BoyMoreListBean> boyMoreList;

        public List<BoyBannerBean> getBoyBanner() {
            return boyBanner;
        }

        public List<BoyHitScoreBean> getBoyHitScore() {
            return boyHitScore;
        }

        public List<BoyHeavyBean> getBoyHeavy() {
            return boyHeavy;
        }

        public List<BoyNewBookBean> getBoyNewBook() {
            return boyNewBook;
        }

        public List<BoyMoreListBean> getBoyMoreList() {
            return boyMoreList;
        }

        public void setBoyBanner(List<BoyBannerBean> boyBanner) {
            this.boyBanner = boyBanner;
        }

        public void setBoyHitScore(List<BoyHitScoreBean> boyHitScore) {
            this.boyHitScore = boyHitScore;
        }

        public void setBoyHeavy(List<BoyHeavyBean> boyHeavy) {
            this.boyHeavy = boyHeavy;
        }

        public void setBoyNewBook(List<BoyNewBookBean> boyNewBook) {
            this.boyNewBook = boyNewBook;
        }

        public void setBoyMoreList(List<BoyMoreListBean> boyMoreList) {
            this.boyMoreList = boyMoreList;
        }

        /**
         * Empty subclass: its fields are exactly those of EndRecommendResponseBody.DataBean.
         */
        public static class BoyBannerBean extends EndRecommendResponseBody.DataBean {
        }

        /**
         * Because each list has its own element type, a List<BoyHitScoreBean> is not a
         * List<EndRecommendResponseBody.DataBean>; code that handles all five lists alike needs
         * List<? extends EndRecommendResponseBody.DataBean>.
         */
        public static class BoyHitScoreBean extends EndRecommendResponseBody.DataBean {
        }

        /**
         * Adds no fields; exists only as a distinct element type.
         */
        public static class BoyHeavyBean extends EndRecommendResponseBody.DataBean {
        }

        /**
         * Same empty pattern as the other four list types.
         */
        public static class BoyNewBookBean extends EndRecommendResponseBody.DataBean {
        }

        /**
         * Same again; items from any list can be passed where an EndRecommendResponseBody.DataBean
         * is expected.
         */
        public static class BoyMoreListBean extends EndRecommendResponseBody.DataBean {
        }
    }
}
