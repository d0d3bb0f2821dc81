/*
 * Book detail reply: status_code and status_msg beside a DataBean that holds the book, books like
 * it, a notice and the opening chapter. It does not extend BaseResponseBody, so its result is read
 * from status_code and status_msg, not code and msg. The book entries reuse
 * EndRecommendResponseBody.DataBean, so their common fields come from there.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * Unwrapped reply of the book detail page.
 */
public class BookDetailResponseBody {

    /**
     * Primitive int, 0 until a parser or setter fills it.
     */
    public int status_code;
    public String status_msg;
    /**
     * Null until set; check it before reaching into bookList or menuList.
     */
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

    /**
     * Four independent parts; any of them may be null if absent, so each is checked on its own.
     */
    public static class DataBean {

        /**
         * The book itself; a single object despite its name.
         */
        public BookListBean bookList;
        /**
         * The like-this-book list, each entry shaped like an EndRecommendResponseBody.DataBean.
         */
        public List<LikeThisBookBean> likeThisBook;
        public NoticeBean notice;
        /**
         * The first chapter: its title and text.
         */
        public MenuListBean menuList;

        public BookListBean getBookList() {
            return bookList;
        }

        public List<LikeThisBookBean> getLikeThisBook() {
            return likeThisBook;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public MenuListBean getMenuList() {
            return menuList;
        }

        public void setBookList(BookListBean bookList) {
            this.bookList = bookList;
        }

        public void setLikeThisBook(List<LikeThisBookBean> likeThisBook) {
            this.likeThisBook = likeThisBook;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public void setMenuList(MenuListBean menuList) {
            this.menuList = menuList;
        }

        /**
         * Inherits the shared book fields from EndRecommendResponseBody.DataBean and adds astCid
         * and allCollect.
         */
        public static class BookListBean extends EndRecommendResponseBody.DataBean {

            /**
             * Index of the latest chapter.
             */
            public int astCid;
            /**
             * A String, not a number, so arithmetic on it needs parsing first.
             */
            public String allCollect;

            public int getAstCid() {
                return astCid;
            }

            public String getAllCollect() {
                return allCollect;
            }

            public void setAstCid(int astCid) {
                this.astCid = astCid;
            }

            public void setAllCollect(String allCollect) {
                this.allCollect = allCollect;
            }
        }

        /**
         * Adds nothing, yet is its own type, so a List<LikeThisBookBean> is not interchangeable
         * with lists of other DataBean subclasses.
         */
        public static class LikeThisBookBean extends EndRecommendResponseBody.DataBean {
        }

        /**
         * Two Strings, banQuan and QQ, both null until set.
         */
        public static class NoticeBean {

            public String banQuan;
            public String QQ;

            public String getBanQuan() {
                return banQuan;
            }

            public String getQQ() {
                return QQ;
            }

            public void setBanQuan(String banQuan) {
                this.banQuan = banQuan;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }
        }

        /**
         * Title and body of one chapter as two Strings.
         */
        public static class MenuListBean {

            public String menuTitle;
            public String content;

            public String getMenuTitle() {
                return menuTitle;
            }

            public String getContent() {
                return content;
            }

            public void setMenuTitle(String menuTitle) {
                this.menuTitle = menuTitle;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
