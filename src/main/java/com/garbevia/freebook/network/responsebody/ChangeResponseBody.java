/*
 * Wraps a status pair around a DataBean holding a title and a list of books, each described by a
 * BookListBean. The book entry mixes types: allhit, score and tags are strings, while bookId,
 * bookStatus, wordSum and jumpType are ints, so numeric work on the string fields needs parsing by
 * the caller. No member validates or converts anything; getters return exactly what was last set,
 * and unset fields read 0 or null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class ChangeResponseBody {

    public DataBean data;
    public int status_code;
    public String status_msg;

    public DataBean getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public static class DataBean {

        /**
         * title and bookList are set independently, so a title can be present with a null or empty
         * list.
         */
        public String title;
        public List<BookListBean> bookList;

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public String getTitle() {
            return title;
        }

        public void setBookList(List<BookListBean> bookList) {
            this.bookList = bookList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class BookListBean {

            /**
             * Stored as text rather than a number, so sorting by it compares strings and "9" sorts
             * after "10".
             */
            public String allhit;
            public String authorName;
            public int bookId;
            public String bookImg;
            public String bookName;
            public int bookStatus;
            public String detail;
            public String ftypeName;
            /**
             * jumpType and jumpUrl are stored side by side with no check that they agree; jumpUrl
             * may be null whatever jumpType holds.
             */
            public int jumpType;
            public String jumpUrl;
            /**
             * score is a String too, so a caller wanting arithmetic must parse it and handle text
             * that is not a number.
             */
            public String score;
            /**
             * tags is a single String rather than a list, so any splitting into separate tags is
             * up to the caller.
             */
            public String tags;
            /**
             * An int, unlike allhit, so it is ready for arithmetic without parsing.
             */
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
}
