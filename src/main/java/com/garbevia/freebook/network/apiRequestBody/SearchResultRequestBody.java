/*
 * Holds a search-results query: keyword and lable describe the search, and the ints pn and ps both
 * default to 0 when their setters are not called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SearchResultRequestBody extends BaseRequestBody {
    /**
     * Null until setKeyword runs; nothing here trims or checks it.
     */
    public String keyword;
    public String lable;      // 搜索的类型
    public int pn;
    public int ps;


    public SearchResultRequestBody(Context context) {
        super(context);
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLable() {
        return lable;
    }

    public int getPn() {
        return pn;
    }


    public int getPs() {
        return ps;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }


    public void setPs(int ps) {
        this.ps = ps;
    }
}
