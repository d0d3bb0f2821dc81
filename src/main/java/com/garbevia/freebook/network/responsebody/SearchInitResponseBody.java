/*
 * Has the same wrapped shape as the completion reply, with status_code and status_msg beside data.
 * Its nested classes are its own, so a book from one reply cannot be passed where the other
 * reply's type is expected. The tag books are read through getData().getBookList(), and either
 * level may be null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of the search page start: the books offered as tags.
 */
public class SearchInitResponseBody {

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

        public List<BookListBean> bookList;

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public void setBookList(List<BookListBean> bookList) {
            this.bookList = bookList;
        }

        /**
         * A tag is an id plus the name written on it; absent values read as 0 and null.
         */
        public static class BookListBean {

            public int bookId;
            public String bookName;

            public int getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }
        }
    }
}
