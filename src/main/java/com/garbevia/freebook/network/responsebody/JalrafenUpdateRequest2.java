package com.garbevia.freebook.network.responsebody;

import android.content.Context;

import com.garbevia.freebook.network.apiRequestBody.BaseRequestBody;

/**
 * Same fields as JalrafenUpdateRequest but a separate type, so an instance of one is not accepted
 * where the other is declared.
 */
public class JalrafenUpdateRequest2 extends BaseRequestBody {

    public JalrafenUpdateRequest2(Context c) {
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
