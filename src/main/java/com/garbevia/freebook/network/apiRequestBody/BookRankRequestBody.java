/*
 * Rank request whose four numbers all start at 0, so a caller sets ranktype, sex, pn and ps before
 * sending.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * One page (pn, of ps books) of a rank of the given type for the given sex.
 */
public class BookRankRequestBody extends BaseRequestBody {

    public BookRankRequestBody(Context context) {
        super(context);
    }

    public int ranktype;
    public int sex;
    public int pn;
    public int ps;

    public int getRanktype() {
        return ranktype;
    }

    public int getSex() {
        return sex;
    }

    public int getPn() {
        return pn;
    }

    public int getPs() {
        return ps;
    }

    public void setRanktype(int ranktype) {
        this.ranktype = ranktype;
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
