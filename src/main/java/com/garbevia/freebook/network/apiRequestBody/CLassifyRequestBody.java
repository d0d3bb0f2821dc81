/*
 * Category list request with setters and no getters. All seven ints start at 0, which for the
 * sub-type, status and word-count filters means any value.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for one page (pn, of ps books) of a category (ftypeId) narrowed to one of its sub-types
 * (stypeId), a status (bookStatus) and a word count (wordSum), 0 for any, for the given sex (1 boy,
 * 2 girl).
 */
public class CLassifyRequestBody extends BaseRequestBody {

    public CLassifyRequestBody(Context context) {
        super(context);
    }

    public int ftypeId;
    public int stypeId;
    public int bookStatus;
    public int wordSum;
    public int sex;
    /**
     * pn and ps also start at 0, so a caller sets both.
     */
    public int pn;
    public int ps;

    public void setFtypeId(int ftypeId) {
        this.ftypeId = ftypeId;
    }

    public void setStypeId(int stypeId) {
        this.stypeId = stypeId;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setWordSum(int wordSum) {
        this.wordSum = wordSum;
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
