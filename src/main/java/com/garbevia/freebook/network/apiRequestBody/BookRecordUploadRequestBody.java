/*
 * Reading-record upload; the records travel as a single JSON array string in datas, which stays
 * null until set.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * datas is a JSON array of records (bookid, my_lastcid, status, char_index).
 */
public class BookRecordUploadRequestBody extends BaseRequestBody {

    public BookRecordUploadRequestBody(Context context) {
        super(context);
    }

    public String datas;

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
