/*
 * Adds a book id and a datas String to BaseRequestBody, passing the given Context to its
 * constructor, so an instance can only be built where a Context is at hand.
 */
package com.garbevia.freebook.network.responsebody;

import android.content.Context;

import com.garbevia.freebook.network.apiRequestBody.BaseRequestBody;

public class JalrafenUpdateRequest extends BaseRequestBody {

    public JalrafenUpdateRequest(Context c) {
        super(c);
    }

    public int bookid;
    public String datas;

    public int getBookid() {
        return bookid;
    }

    public String getDatas() {
        return datas;
    }

    public void setBookid(int bookid) {
        this.bookid = bookid;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

}
