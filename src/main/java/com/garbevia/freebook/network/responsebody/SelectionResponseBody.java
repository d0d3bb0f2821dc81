/*
 * Carries every block of the recommend page in one reply, wrapped with status_code and status_msg
 * like the search replies. data holds eight lists, one per block. Each block has its own empty
 * subclass of EndRecommendResponseBody.DataBean, so all blocks share the same fields while keeping
 * distinct types. A page can bind any block with one adapter written for the base type. A missing
 * block leaves only its own list null and does not affect the others.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of the recommend page. Every list holds book entries of the same shape as
 * EndRecommendResponseBody.DataBean, and any list may be null.
 */
public class SelectionResponseBody {

    public int status_code;
    public String status_msg;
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
     * Reading a block takes two steps, getData() and then a list getter. If data is null, every
     * block is out of reach, so check it first.
     */
    public static class DataBean {

        /**
         * Each list is set only from its own key, so a reply may fill some blocks and leave the
         * rest null.
         */
        public List<BannerBean> banner;
        public List<HeavyBean> heavy;
        public List<WeekSeeBean> weekSee;
        public List<DayHotBean> dayHot;
        public List<LikeBean> like;
        public List<EverySeeBean> everySee;
        public List<NewBookBean> newBook;
        public List<MoreListBean> moreList;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<HeavyBean> getHeavy() {
            return heavy;
        }

        public List<WeekSeeBean> getWeekSee() {
            return weekSee;
        }

        public List<DayHotBean> getDayHot() {
            return dayHot;
        }

        public List<LikeBean> getLike() {
            return like;
        }

        public List<EverySeeBean> getEverySee() {
            return everySee;
        }

        public List<NewBookBean> getNewBook() {
            return newBook;
        }

        public List<MoreListBean> getMoreList() {
            return moreList;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setHeavy(List<HeavyBean> heavy) {
            this.heavy = heavy;
        }

        public void setWeekSee(List<WeekSeeBean> weekSee) {
            this.weekSee = weekSee;
        }

        public void setDayHot(List<DayHotBean> dayHot) {
            this.dayHot = dayHot;
        }

        public void setLike(List<LikeBean> like) {
            this.like = like;
        }

        public void setEverySee(List<EverySeeBean> everySee) {
            this.everySee = everySee;
        }

        public void setNewBook(List<NewBookBean> newBook) {
            this.newBook = newBook;
        }

        public void setMoreList(List<MoreListBean> moreList) {
            this.moreList = moreList;
        }

        /**
         * These eight classes add no members. Because they are distinct types, a List<HeavyBean>
         * cannot be passed where a List<BannerBean> is expected, even though the entries look
         * alike.
         */
        public static class BannerBean extends EndRecommendResponseBody.DataBean {
        }

        public static class HeavyBean extends EndRecommendResponseBody.DataBean {
        }

        public static class WeekSeeBean extends EndRecommendResponseBody.DataBean {
        }

        public static class DayHotBean extends EndRecommendResponseBody.DataBean {
        }

        public static class LikeBean extends EndRecommendResponseBody.DataBean {
        }

        public static class EverySeeBean extends EndRecommendResponseBody.DataBean {
        }

        public static class NewBookBean extends EndRecommendResponseBody.DataBean {
        }

        public static class MoreListBean extends EndRecommendResponseBody.DataBean {
        }
    }
}
