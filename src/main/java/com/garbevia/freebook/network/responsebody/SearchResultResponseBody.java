/*
 * Wraps a search reply in the same status_code, status_msg and data layout as the other search
 * replies. Books here reuse EndRecommendResponseBody.DataBean through an empty subclass, so a
 * result row can be shown by code written for recommendation entries.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of a search. type 1 means books were found; otherwise bookList holds
 * suggestions.
 */
public class SearchResultResponseBody {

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
         * When the key is missing, type reads 0. That is not 1, so such a reply falls into the
         * suggestion branch rather than the found branch.
         */
        public int type;
        public List<BookListBean> bookList;

        public int getType() {
            return type;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setBookList(List<BookListBean> bookList) {
            this.bookList = bookList;
        }

        public static class BookListBean extends EndRecommendResponseBody.DataBean {
        }
    }
}
