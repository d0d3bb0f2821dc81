/*
 * Rank reply: status fields plus a DataBean with the page number pn and three lists, rankOne,
 * rankTwo and rankMore. All three element types descend from RankOneBean, which itself extends
 * EndRecommendResponseBody.DataBean, so every entry carries the shared book fields plus
 * rankHotWord and isNewHot.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of a rank page: the top books, the new entries and the rest, for page pn.
 */
public class BookRankResponseBody {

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

    public static class DataBean {

        /**
         * The page number of this reply; 0 until set.
         */
        public int pn;
        /**
         * Three lists filled independently; any may be empty or null, and their types differ even
         * though the fields match.
         */
        public List<RankOneBean> rankOne;
        public List<RankTwoBean> rankTwo;
        public List<RankMoreBean> rankMore;

        public int getPn() {
            return pn;
        }

        public List<RankOneBean> getRankOne() {
            return rankOne;
        }

        public List<RankTwoBean> getRankTwo() {
            return rankTwo;
        }

        public List<RankMoreBean> getRankMore() {
            return rankMore;
        }

        public void setPn(int pn) {
            this.pn = pn;
        }

        public void setRankOne(List<RankOneBean> rankOne) {
            this.rankOne = rankOne;
        }

        public void setRankTwo(List<RankTwoBean> rankTwo) {
            this.rankTwo = rankTwo;
        }

        public void setRankMore(List<RankMoreBean> rankMore) {
            this.rankMore = rankMore;
        }

        public static class RankOneBean extends EndRecommendResponseBody.DataBean {

            public String rankHotWord;
            /**
             * 1 marks a book new on the rank.
             */
            public int isNewHot;

            public String getRankHotWord() {
                return rankHotWord;
            }

            /**
             * Returns the raw int; only 1 carries the meaning noted on the field.
             */
            public int getIsNewHot() {
                return isNewHot;
            }

            public void setRankHotWord(String rankHotWord) {
                this.rankHotWord = rankHotWord;
            }

            public void setIsNewHot(int isNewHot) {
                this.isNewHot = isNewHot;
            }
        }

        /**
         * Adds nothing to RankOneBean, so a rankTwo entry has exactly the fields of a rankOne
         * entry.
         */
        public static class RankTwoBean extends RankOneBean {
        }

        /**
         * Same as RankTwoBean: RankOneBean's fields under another type name.
         */
        public static class RankMoreBean extends RankOneBean {
        }
    }
}
