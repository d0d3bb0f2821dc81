/*
 * Holds one page of books in three nested data types. The outer body carries a status code, a
 * status message and one DataBean; the DataBean carries page counters and a list of BookListBean
 * entries; each entry carries one book's fields. Every field is public and also has a getter and
 * setter that only read or assign it, so both ways of access see the same value. Nothing is
 * validated or computed: an unset int reads as 0 and an unset String, list or bean reads as null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class ClassifyResponseBody {

    /**
     * Null until assigned, so code reading data or getData() has to handle a body that carries no
     * page.
     */
    public DataBean data;
    /**
     * Plain int, so a missing value and a real 0 both read as 0; this class gives no meaning to
     * any code.
     */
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
         * An int rather than a boolean, and no value is interpreted here, so the caller decides
         * which number marks the last page.
         */
        public int isLastPage;
        public int page;
        public int ps;
        /**
         * Null until set. The setter stores the given list reference itself, so later changes to
         * that list also show through getBookList().
         */
        public List<BookListBean> bookList;

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public int getIsLastPage() {
            return isLastPage;
        }

        public int getPage() {
            return page;
        }

        public int getPs() {
            return ps;
        }

        public void setBookList(List<BookListBean> bookList) {
            this.bookList = bookList;
        }

        public void setIsLastPage(int isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPs(int ps) {
            this.ps = ps;
        }

        /**
         * One book entry. EndMoreResponseBody and EndRecommendResponseBody declare the same field
         * names in their own nested classes, but those are distinct types, so an entry from one
         * cannot be passed where another is expected.
         */
        public static class BookListBean {

            /**
             * allhit and score are Strings while bookId and wordSum are ints, so any arithmetic on
             * the String fields needs parsing first.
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
             * jumpType and jumpUrl are stored independently; nothing here checks that they agree.
             */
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
}
