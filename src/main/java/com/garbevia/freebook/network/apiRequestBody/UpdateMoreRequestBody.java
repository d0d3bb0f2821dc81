/*
 * Same paging pair as EndMoreRequestBody: pn selects the page, ps its size, both ints starting at
 * 0.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * One page (pn, of ps books) of the updated books.
 */
public class UpdateMoreRequestBody extends BaseRequestBody {

    public UpdateMoreRequestBody(Context context) {
        super(context);
    }

    /**
     * Neither field is range-checked; any int is stored as given.
     */
    public int pn;
    public int ps;

    public int getPn() {
        return pn;
    }

    public int getPs() {
        return ps;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }
}
