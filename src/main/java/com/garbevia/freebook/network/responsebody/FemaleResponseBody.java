/*
 * Holds a status code, a status message and one DataBean. The DataBean has five lists of book
 * entries, each list with its own nested type. One type is for banner entries and the other four
 * share the same thirteen fields. Every level is a plain mutable holder: its fields are public,
 * and the getters and setters read or assign them directly with no validation, copying or defaults
 * beyond Java's own. So unset lists are null and unset ints are 0. A caller reaches an entry by
 * going from the outer object through getData() to one list and then to an item, checking each
 * step for null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Declares its own status fields and extends nothing, unlike the siblings that extend
 * BaseResponseBody, so it cannot be passed where a BaseResponseBody is expected.
 */
public class FemaleResponseBody {

    /**
     * Null until assigned, so a chain such as getData().getGirlBanner() throws
     * NullPointerException unless data has been checked first.
     */
    public DataBean data;
    /**
     * A primitive int, so it reads 0 when never set; that cannot be told apart from a value
     * explicitly set to 0.
     */
    public int status_code;
    /**
     * Stored exactly as given, with no trimming and no null check.
     */
    public String status_msg;

    /**
     * Returns the DataBean instance held in the field, not a copy, so changes made through it are
     * seen by this object.
     */
    public DataBean getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    /**
     * Replaces the reference outright; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Groups five independent lists. Each may be null, empty or of any length, and nothing ties
     * their sizes or orders together, so an index into one list says nothing about any other.
     */
    public static class DataBean {
        /**
         * Banner entries use the smaller GirlBannerBean type, which has no author, word count,
         * tags, detail or status fields.
         */
        public List<GirlBannerBean> girlBanner;
        /**
         * This and the next three lists use separate classes with identical fields. Because they
         * are distinct types, an entry from one list cannot be added to another without copying it
         * field by field.
         */
        public List<GirlHitScoreBean> girlHitScore;
        public List<GirlHeavyBean> girlHeavy;
        public List<GirlNewBookBean> girlNewBook;
        public List<GirlMoreListBean> girlMoreList;

        /**
         * Returns the live list reference, so adding or removing items through it changes this
         * DataBean's contents directly.
         */
        public List<GirlBannerBean> getGirlBanner() {
            return girlBanner;
        }

        public List<GirlHitScoreBean> getGirlHitScore() {
            return girlHitScore;
        }

        public List<GirlHeavyBean> getGirlHeavy() {
            return girlHeavy;
        }

        public List<GirlNewBookBean> getGirlNewBook() {
            return girlNewBook;
        }

        public List<GirlMoreListBean> getGirlMoreList() {
            return girlMoreList;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes the caller makes to
         * that list show through here.
         */
        public void setGirlBanner(List<GirlBannerBean> girlBanner) {
            this.girlBanner = girlBanner;
        }

        public void setGirlHitScore(List<GirlHitScoreBean> girlHitScore) {
            this.girlHitScore = girlHitScore;
        }

        public void setGirlHeavy(List<GirlHeavyBean> girlHeavy) {
            this.girlHeavy = girlHeavy;
        }

        public void setGirlNewBook(List<GirlNewBookBean> girlNewBook) {
            this.girlNewBook = girlNewBook;
        }

        public void setGirlMoreList(List<GirlMoreListBean> girlMoreList) {
            this.girlMoreList = girlMoreList;
        }

        /**
         * Six fields. score is a String here as in the larger entry types, so any numeric use
         * needs parsing, which fails on null or non-numeric text.
         */
        public static class GirlBannerBean {
            public int bookId;
            public String bookName;
            public String bookImg;
            /**
             * An int that is 0 when unset. This class attaches no meaning to its values and does
             * not check it against jumpUrl.
             */
            public int jumpType;
            public String jumpUrl;
            public String score;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImg() {
                return bookImg;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getScore() {
                return score;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setBookImg(String bookImg) {
                this.bookImg = bookImg;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * Thirteen fields: bookId, wordSum, bookStatus and jumpType are ints, and the other nine,
         * including score and allhit, are Strings.
         */
        public static class GirlHitScoreBean {
            public int bookId;
            public String bookName;
            public String bookImg;
            /**
             * Kept as an int, so it can be compared or summed directly, while allhit below is text
             * that must be parsed first.
             */
            public int wordSum;
            public String score;
            /**
             * A String rather than a number. Comparing two values as text orders them character by
             * character, so "9" sorts after "10" because '9' is greater than '1'.
             */
            public String allhit;
            public String authorName;
            /**
             * A single String, not a list; any splitting into separate tags is left to the caller.
             */
            public String tags;
            public String detail;
            /**
             * An int that is 0 when unset; the class defines no named values for it.
             */
            public int bookStatus;
            public int jumpType;
            public String jumpUrl;
            public String ftypeName;

            /**
             * The getters and setters here read and write the public fields directly, so assigning
             * the field and calling the setter have the same effect.
             */
            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImg() {
                return bookImg;
            }

            public int getWordSum() {
                return wordSum;
            }

            public String getScore() {
                return score;
            }

            public String getAllhit() {
                return allhit;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getTags() {
                return tags;
            }

            public String getDetail() {
                return detail;
            }

            public int getBookStatus() {
                return bookStatus;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            /**
             * Accepts any int, including 0 or negative values, without checking.
             */
            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setBookImg(String bookImg) {
                this.bookImg = bookImg;
            }

            public void setWordSum(int wordSum) {
                this.wordSum = wordSum;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setAllhit(String allhit) {
                this.allhit = allhit;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setBookStatus(int bookStatus) {
                this.bookStatus = bookStatus;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }

        /**
         * Same thirteen fields and accessors as GirlHitScoreBean, declared as a separate class.
         * Changing one of these classes does not change the others.
         */
        public static class GirlHeavyBean {
            public int bookId;
            public String bookName;
            public String bookImg;
            public int wordSum;
            /**
             * An unset score is null, not 0, so check it before displaying or parsing it.
             */
            public String score;
            public String allhit;
            public String authorName;
            public String tags;
            public String detail;
            /**
             * An int with 0 as its unset value, indistinguishable from an explicit 0.
             */
            public int bookStatus;
            public int jumpType;
            public String jumpUrl;
            public String ftypeName;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            /**
             * Returns the stored String as is, which may be null.
             */
            public String getBookImg() {
                return bookImg;
            }

            public int getWordSum() {
                return wordSum;
            }

            public String getScore() {
                return score;
            }

            public String getAllhit() {
                return allhit;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getTags() {
                return tags;
            }

            public String getDetail() {
                return detail;
            }

            public int getBookStatus() {
                return bookStatus;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setBookImg(String bookImg) {
                this.bookImg = bookImg;
            }

            public void setWordSum(int wordSum) {
                this.wordSum = wordSum;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setAllhit(String allhit) {
                this.allhit = allhit;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setBookStatus(int bookStatus) {
                this.bookStatus = bookStatus;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }

        /**
         * Another copy of the thirteen-field layout, used only as the element type of girlNewBook.
         */
        public static class GirlNewBookBean {
            public int bookId;
            public String bookName;
            public String bookImg;
            public int wordSum;
            public String score;
            public String allhit;
            public String authorName;
            public String tags;
            /**
             * Free text stored as given; no length limit or trimming is applied here.
             */
            public String detail;
            public int bookStatus;
            public int jumpType;
            public String jumpUrl;
            public String ftypeName;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImg() {
                return bookImg;
            }

            public int getWordSum() {
                return wordSum;
            }

            public String getScore() {
                return score;
            }

            public String getAllhit() {
                return allhit;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getTags() {
                return tags;
            }

            public String getDetail() {
                return detail;
            }

            public int getBookStatus() {
                return bookStatus;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setBookImg(String bookImg) {
                this.bookImg = bookImg;
            }

            public void setWordSum(int wordSum) {
                this.wordSum = wordSum;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setAllhit(String allhit) {
                this.allhit = allhit;
            }

            /**
             * Assigns the reference as passed, so null is accepted and replaces any earlier name.
             */
            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setBookStatus(int bookStatus) {
                this.bookStatus = bookStatus;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }

        /**
         * The fourth copy of the thirteen-field layout, used only as the element type of
         * girlMoreList.
         */
        public static class GirlMoreListBean {
            public int bookId;
            public String bookName;
            public String bookImg;
            public int wordSum;
            public String score;
            public String allhit;
            public String authorName;
            public String tags;
            public String detail;
            public int bookStatus;
            /**
             * jumpType and jumpUrl are set independently, so one can be present while the other is
             * null or 0.
             */
            public int jumpType;
            public String jumpUrl;
            public String ftypeName;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookImg() {
                return bookImg;
            }

            public int getWordSum() {
                return wordSum;
            }

            public String getScore() {
                return score;
            }

            public String getAllhit() {
                return allhit;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getTags() {
                return tags;
            }

            public String getDetail() {
                return detail;
            }

            public int getBookStatus() {
                return bookStatus;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getFtypeName() {
                return ftypeName;
            }

            /**
             * Stores any int without a range check.
             */
            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setBookImg(String bookImg) {
                this.bookImg = bookImg;
            }

            public void setWordSum(int wordSum) {
                this.wordSum = wordSum;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setAllhit(String allhit) {
                this.allhit = allhit;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setBookStatus(int bookStatus) {
                this.bookStatus = bookStatus;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            /**
             * Like the other setters, it assigns the reference as passed, so null is accepted.
             */
            public void setFtypeName(String ftypeName) {
                this.ftypeName = ftypeName;
            }
        }
    }
}
