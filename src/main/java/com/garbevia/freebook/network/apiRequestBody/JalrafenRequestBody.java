/*
 * Base request plus two ints, page_index and bookid.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * One page of the user's bookshelf; a page_index of -1 asks for all of it.
 */
public class JalrafenRequestBody extends BaseRequestBody {

    public JalrafenRequestBody(Context context) {
        super(context);
    }

    /**
     * Starts at 0, so a caller wanting the -1 case must set it.
     */
    public int page_index;
    /**
     * An int here, unlike the String bookid of DownBookInfoRequestBody.
     */
    public int bookid;

    public int getPage_index() {
        return page_index;
    }

    public int getBookid() {
        return bookid;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }
}
