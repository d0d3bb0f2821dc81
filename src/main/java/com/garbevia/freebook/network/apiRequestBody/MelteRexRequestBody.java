/*
 * Holds the details of a new payout account: alipay_account, tel_number and real_name describe the
 * account, and sign goes with them. All four are strings that stay null until set; the class only
 * stores them and checks nothing.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class MelteRexRequestBody extends BaseRequestBody {
    public  String alipay_account;//  (string): 支付宝账号 ，更改支付账号才有
    public  String tel_number;//(string):支付宝绑定的号码
    public  String real_name;//(string): 更改支付账号才有，阿里用户的真实姓名
    public MelteRexRequestBody(Context context) {
        super(context);
    }

    /**
     * Declared after the constructor, but like the other fields it is null until setSign runs.
     */
    public  String sign;//(string): 校验签名，修改支付账号才有

    public String getAlipay_account() {
        return alipay_account;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSign() {
        return sign;
    }

    public String getTel_number() {
        return tel_number;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTel_number(String tel_number) {
        this.tel_number = tel_number;
    }
}
