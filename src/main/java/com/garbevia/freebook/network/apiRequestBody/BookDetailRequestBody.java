/*
 * Book detail request; bookid is an int here and stays 0 until setBookid is called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class BookDetailRequestBody extends BaseRequestBody {

    public BookDetailRequestBody(Context context) {
        super(context);
    }

    public int bookid;

    public int getBookid() {
        return bookid;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }
}
