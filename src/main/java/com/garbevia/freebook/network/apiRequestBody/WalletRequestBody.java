/*
 * Holds a wallet-record query: firstid anchors the listing, type picks the record kind, and the
 * ints pn and ps go with them. All fields are public ints that default to 0.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class WalletRequestBody extends BaseRequestBody {
    public WalletRequestBody(Context context) {
        super(context);
    }

    public int firstid;//(int):首次查询传0，之后用第一次获取时后台返回的记录ID
    public int is_tourist;//(int):游客请求为1
    public int ps;
    public int pn;
    /**
     * Unlike the other fields it has no getter or setter, so callers set it by assigning the
     * public field directly.
     */
    public int type;//(int):1 金币明细，2 红包明细


    public int getFirstid() {
        return firstid;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public int getPn() {
        return pn;
    }

    public int getPs() {
        return ps;
    }

    public void setFirstid(int firstid) {
        this.firstid = firstid;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }
}
