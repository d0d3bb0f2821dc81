/*
 * Chapter list request; unlike BookDetailRequestBody, bookid here is a String.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * One page of a book's chapter list; a page_size of -1 asks for all chapters.
 */
public class CatalogueRequest extends BaseRequestBody {

    public CatalogueRequest(Context context) {
        super(context);
    }

    public String bookid;
    public int page_index;
    /**
     * Defaults to 0 until set, so a caller sets it, to -1 for the whole list.
     */
    public int page_size;

    public String getBookid() {
        return bookid;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
