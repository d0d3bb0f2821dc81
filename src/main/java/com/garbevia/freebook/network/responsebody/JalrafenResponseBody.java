/*
 * Holds one page of a book list together with page-wide values. currentPage, totalPage and
 * totalBook describe paging, todayReadTime and weekReadTime are plain ints, and isShowFuli is an
 * int flag. Each BookListBean has the same fields as BookrecordDownResponseBody's entry, except
 * that it has isHaveNewMenu where that entry has isInShelf and myLastcidName. Everything is plain
 * storage with pass-through accessors; no value is checked, so unset ints read 0 and bookList may
 * be null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class JalrafenResponseBody {

    public int currentPage;
    /**
     * An int flag, so callers decide which values mean shown; unset, it reads 0.
     */
    public int isShowFuli;
    /**
     * todayReadTime and weekReadTime are stored separately; nothing keeps todayReadTime at or
     * below weekReadTime, and this class fixes no unit for either.
     */
    public int todayReadTime;
    public int totalBook;
    public int totalPage;
    public int weekReadTime;
    public List<BookListBean> bookList;


    /**
     * Returns the stored list reference, not a copy, so callers share it with this object.
     */
    public List<BookListBean> getBookList() {
        return bookList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getIsShowFuli() {
        return isShowFuli;
    }

    public int getTodayReadTime() {
        return todayReadTime;
    }

    public int getTotalBook() {
        return totalBook;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getWeekReadTime() {
        return weekReadTime;
    }

    public void setBookList(List<BookListBean> bookList) {
        this.bookList = bookList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setIsShowFuli(int isShowFuli) {
        this.isShowFuli = isShowFuli;
    }

    public void setTodayReadTime(int todayReadTime) {
        this.todayReadTime = todayReadTime;
    }

    public void setTotalBook(int totalBook) {
        this.totalBook = totalBook;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setWeekReadTime(int weekReadTime) {
        this.weekReadTime = weekReadTime;
    }

    public static class BookListBean {
        public int astCid;
        public int bookId;
        public String bookImg;
        public String bookName;
        public int bookStatus;
        /**
         * charIndex and myLastcid are independent ints; nothing relates them or checks their
         * range.
         */
        public int charIndex;
        /**
         * createTime and updateTime are strings, so ordering books by time needs parsing, or a
         * format whose text order matches time order.
         */
        public String createTime;
        /**
         * An int flag per book; with no setter call it reads 0.
         */
        public int isHaveNewMenu;
        public int myLastcid;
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

        public int getIsHaveNewMenu() {
            return isHaveNewMenu;
        }

        public int getMyLastcid() {
            return myLastcid;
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

        public void setIsHaveNewMenu(int isHaveNewMenu) {
            this.isHaveNewMenu = isHaveNewMenu;
        }

        public void setMyLastcid(int myLastcid) {
            this.myLastcid = myLastcid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
