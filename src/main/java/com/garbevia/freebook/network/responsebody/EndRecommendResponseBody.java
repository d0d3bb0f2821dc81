/*
 * Holds a status code, a status message and a flat list of DataBean book entries, with no page
 * counters or last-page flag, unlike ClassifyResponseBody and EndMoreResponseBody. Each DataBean
 * carries one book's fields as public values with a plain getter and setter each. No accessor
 * validates or transforms its value. Unset ints read as 0 and unset references as null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class EndRecommendResponseBody {

    /**
     * Raw int with no meaning assigned here; an absent value reads as 0.
     */
    public int status_code;
    public String status_msg;
    /**
     * The entries sit directly in this list rather than inside a nested page object, so code
     * written for the paged bodies cannot read this one unchanged.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    /**
     * Stores the list reference as given, so a later change to that list also shows through
     * getData(); passing null leaves the body with no list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * One book entry at the top level of the list. Its fields match the BookListBean classes
     * elsewhere by name, but it is a separate type.
     */
    public static class DataBean {

        /**
         * allhit and score are Strings, so any comparison or sum on them needs parsing first,
         * while bookId and wordSum are ints.
         */
        public String allhit;
        public String authorName;
        public int bookId;
        public String bookImg;
        public String bookName;
        public int bookStatus;
        public String detail;
        public String ftypeName;
        public int jumpType;
        public String jumpUrl;
        public String score;
        public String tags;
        public int wordSum;

        public String getAllhit() {
            return allhit;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public String getBookName() {
            return bookName;
        }

        public int getBookStatus() {
            return bookStatus;
        }

        public String getDetail() {
            return detail;
        }

        public String getFtypeName() {
            return ftypeName;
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

        public String getTags() {
            return tags;
        }

        public int getWordSum() {
            return wordSum;
        }

        public void setAllhit(String allhit) {
            this.allhit = allhit;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookImg(String bookImg) {
            this.bookImg = bookImg;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setBookStatus(int bookStatus) {
            this.bookStatus = bookStatus;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFtypeName(String ftypeName) {
            this.ftypeName = ftypeName;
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

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setWordSum(int wordSum) {
            this.wordSum = wordSum;
        }
    }
}
