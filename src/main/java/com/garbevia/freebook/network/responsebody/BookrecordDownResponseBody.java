/*
 * Holds one page of a book list as plain public fields with matching getters and setters, and no
 * logic of its own. The outer object carries the page counters, and the nested BookListBean
 * carries one entry per book. Nothing checks that currentPage lies within totalPage, or that the
 * size of bookList agrees with totalBook, so callers must not assume either. Int fields left unset
 * read 0 and the list reads null, so a caller iterating bookList has to check for null first.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * A paged list like JalrafenResponseBody, but without the reading-time and isShowFuli fields.
 */
public class BookrecordDownResponseBody {

    /**
     * The page counters are independent ints: currentPage 3 with totalPage 2 is stored as given,
     * since no setter compares them.
     */
    public int currentPage;
    public int totalBook;
    public int totalPage;
    public List<BookListBean> bookList;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this object's content.
     */
    public List<BookListBean> getBookList() {
        return bookList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalBook() {
        return totalBook;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Keeps the caller's reference, so later edits the caller makes to that list show up here;
     * null is accepted without complaint.
     */
    public void setBookList(List<BookListBean> bookList) {
        this.bookList = bookList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalBook(int totalBook) {
        this.totalBook = totalBook;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Its own nested type, not JalrafenResponseBody.BookListBean. Moving data between them means
     * assigning field by field, and isInShelf and myLastcidName have no counterpart there.
     */
    public static class BookListBean {

        public int astCid;
        public int bookId;
        public String bookImg;
        public String bookName;
        public int bookStatus;
        public int charIndex;
        /**
         * createTime and updateTime are kept as strings, so any parsing or time ordering is left
         * to the caller.
         */
        public String createTime;
        /**
         * An int rather than a boolean, so any value can be stored; with no setter call it reads
         * 0.
         */
        public int isInShelf;
        public int myLastcid;
        public String myLastcidName;
        public String updateTime;

        public int getAstCid() {
            return astCid;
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

        public int getCharIndex() {
            return charIndex;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsInShelf() {
            return isInShelf;
        }

        public int getMyLastcid() {
            return myLastcid;
        }

        public String getMyLastcidName() {
            return myLastcidName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAstCid(int astCid) {
            this.astCid = astCid;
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

        public void setCharIndex(int charIndex) {
            this.charIndex = charIndex;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsInShelf(int isInShelf) {
            this.isInShelf = isInShelf;
        }

        public void setMyLastcid(int myLastcid) {
            this.myLastcid = myLastcid;
        }

        public void setMyLastcidName(String myLastcidName) {
            this.myLastcidName = myLastcidName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

}
