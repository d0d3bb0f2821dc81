/*
 * Holds one page of books in three nested data types: the outer body has a status code, a status
 * message and one DataBean, the DataBean has page counters and a list of BookListBean entries, and
 * each entry has one book's fields. Its fields match ClassifyResponseBody name for name, yet it
 * declares its own nested classes, so objects from the two cannot be mixed. Every accessor only
 * reads or assigns a public field, with no validation. Unset ints read as 0 and unset references
 * as null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class EndMoreResponseBody {


    /**
     * Null until assigned; code that reads the page must check for null before reaching bookList
     * or the counters.
     */
    public DataBean data;
    /**
     * Kept as a raw int; nothing in this class interprets it, and an absent value reads as 0.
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
         * An int flag, not a boolean; no value is given a meaning here, so paging code must agree
         * on which number ends the list.
         */
        public int isLastPage;
        public int page;
        /**
         * page and ps are stored exactly as given, with no range or zero check.
         */
        public int ps;
        /**
         * Null until set, which differs from an empty list; the setter keeps the caller's
         * reference, so later edits to that list show through getBookList().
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
         * One book entry, a separate type from the same-named class in ClassifyResponseBody even
         * though the fields match.
         */
        public static class BookListBean {

            /**
             * allhit, score and tags are Strings while bookId, bookStatus, jumpType and wordSum
             * are ints, so numeric use of a String field needs parsing first.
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
}
