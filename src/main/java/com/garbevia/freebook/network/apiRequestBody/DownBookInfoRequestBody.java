/*
 * Base request plus a String bookid, which stays null until set; unlike JalrafenRequestBody's int
 * bookid, this one is text.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class DownBookInfoRequestBody extends BaseRequestBody {

    public DownBookInfoRequestBody(Context context) {
        super(context);
    }

    public String bookid;

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }
}
