/*
 * Wraps a status pair around a DataBean carrying three independent lists, bookStatus, stype and
 * wordSum, each item pairing an int id with a name String. StypeBean also carries an ftypeId, but
 * nothing here checks that this id exists or groups entries by it. All members are stored and
 * returned unchanged, and unset lists read null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class ClassifyFilterResponseBody {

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
         * The three lists are independent, so their lengths need not match, and any one may be
         * null while the others are filled.
         */
        public List<BookStatusBean> bookStatus;
        public List<StypeBean> stype;
        public List<WordSumBean> wordSum;

        public List<BookStatusBean> getBookStatus() {
            return bookStatus;
        }

        public List<StypeBean> getStype() {
            return stype;
        }

        public List<WordSumBean> getWordSum() {
            return wordSum;
        }

        public void setBookStatus(List<BookStatusBean> bookStatus) {
            this.bookStatus = bookStatus;
        }

        public void setStype(List<StypeBean> stype) {
            this.stype = stype;
        }

        public void setWordSum(List<WordSumBean> wordSum) {
            this.wordSum = wordSum;
        }

        /**
         * Pairs an id with its name; nothing prevents two entries from sharing an id.
         */
        public static class BookStatusBean {

            public int bookStatusId;
            public String bookStatusName;

            public int getBookStatusId() {
                return bookStatusId;
            }

            public String getBookStatusName() {
                return bookStatusName;
            }

            public void setBookStatusId(int bookStatusId) {
                this.bookStatusId = bookStatusId;
            }

            public void setBookStatusName(String bookStatusName) {
                this.bookStatusName = bookStatusName;
            }
        }

        public static class StypeBean {

            /**
             * Several StypeBean entries can hold the same ftypeId, so filtering by ftypeId 2 has
             * to keep every entry whose field is 2, not just the first.
             */
            public int ftypeId;
            public int stypeId;
            public String stypeName;

            public int getFtypeId() {
                return ftypeId;
            }

            public int getStypeId() {
                return stypeId;
            }

            public String getStypeName() {
                return stypeName;
            }

            public void setFtypeId(int ftypeId) {
                this.ftypeId = ftypeId;
            }

            public void setStypeId(int stypeId) {
                this.stypeId = stypeId;
            }

            public void setStypeName(String stypeName) {
                this.stypeName = stypeName;
            }
        }

        /**
         * Same id-and-name shape as BookStatusBean but a separate type, so the two lists cannot
         * share handling without copying fields.
         */
        public static class WordSumBean {

            public int wordSumId;
            public String wordSumName;

            public int getWordSumId() {
                return wordSumId;
            }

            public String getWordSumName() {
                return wordSumName;
            }

            public void setWordSumId(int wordSumId) {
                this.wordSumId = wordSumId;
            }

            public void setWordSumName(String wordSumName) {
                this.wordSumName = wordSumName;
            }
        }
    }
}
