/*
 * Holds one chapter's text together with its book's name and author and the ids of the
 * neighbouring chapters. It is a flat object with no nested types; each field has a plain getter
 * and setter, and nothing relates one field to another. Navigation is left to the caller, which
 * reads prevChapterId or nextChapterId and must decide what marks a missing neighbour, since unset
 * ints read 0.
 */
package com.garbevia.freebook.network.responsebody;

public class ChapterResponseBody {

    public String bookAuthor;
    public String bookChapName;
    public int allChapter;
    public int bookCid;
    /**
     * The whole chapter body is one String; nothing here splits it into pages or checks it for
     * null.
     */
    public String bookContent;
    public int bookId;
    public String bookName;
    /**
     * isVipUser, vipPage and isLock are ints, not booleans, so any value can be stored and callers
     * decide which values count as set.
     */
    public int isVipUser;
    public int nextChapterId;
    public int prevChapterId;
    public int vipPage;
    public int isLock;

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getAllChapter() {
        return allChapter;
    }

    public void setAllChapter(int allChapter) {
        this.allChapter = allChapter;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookChapName() {
        return bookChapName;
    }

    public void setBookChapName(String bookChapName) {
        this.bookChapName = bookChapName;
    }

    public int getBookCid() {
        return bookCid;
    }

    public void setBookCid(int bookCid) {
        this.bookCid = bookCid;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getIsVipUser() {
        return isVipUser;
    }

    public void setIsVipUser(int isVipUser) {
        this.isVipUser = isVipUser;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public int getPrevChapterId() {
        return prevChapterId;
    }

    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }

    public int getVipPage() {
        return vipPage;
    }

    public void setVipPage(int vipPage) {
        this.vipPage = vipPage;
    }
}
