/*
 * Base request plus two ints: vipid picks the plan and paytype the way to pay.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Orders a VIP plan; paytype 2 is Alipay and 3 is WeChat.
 */
public class GetPayOrderRequestBody extends BaseRequestBody {

    public GetPayOrderRequestBody(Context context) {
        super(context);
    }

    public int vipid;
    /**
     * Any int is accepted; nothing here checks it, and it defaults to 0.
     */
    public int paytype;

    public int getVipid() {
        return vipid;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setVipid(int vipid) {
        this.vipid = vipid;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }
}
