/*
 * Reading-record download request: page_index is 0 until set, and the user comes from the
 * inherited userid.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for one page of the user's reading records; the base fields plus the page index.
 */
public class BookRecordDownRequestBody extends BaseRequestBody {

    public BookRecordDownRequestBody(Context context) {
        super(context);
    }

    public int page_index;

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }
}
