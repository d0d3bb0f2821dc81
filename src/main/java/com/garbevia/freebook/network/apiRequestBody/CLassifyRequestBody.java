package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for one page (pn, of ps books) of a category (ftype) narrowed to one of its sub-types
 * (stype), for the given sex (1 boy, 2 girl).
 */
public class CLassifyRequestBody extends BaseRequestBody {

    public CLassifyRequestBody(Context context) {
        super(context);
    }

    public int ftype;
    public int stype;
    public int sex;
    public int pn;
    public int ps;

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }
}
