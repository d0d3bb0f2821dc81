/*
 * Holds a gold withdrawal request: payout details (pay_type, money, alipay_account, real_name,
 * tel_number) plus a sign string and the tourist flag. The class itself only stores values and
 * performs no checks, so it accepts any amount and empty account fields.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class GoldWithDrawRequestBody extends BaseRequestBody {
public  int is_tourist;// (int):游客请求为1
public  int pay_type;// (int): 提现类型
/**
 * A float, so an amount such as 0.1 is held only approximately; it stays 0 when setMoney is not
 * called.
 */
public float money;// 提现才有，提现金额
public  String tel_number;// ：真实号码机主的
    public  String alipay_account;// (string): 提现才有，支付宝账号
    public  String real_name;// (string): 提现才有，支付宝实名姓名

    public GoldWithDrawRequestBody(Context context) {
        super(context);
    }
    /**
     * Declared after the constructor like the other fields, it stays null until setSign is called.
     */
    public  String sign;// (string): 提现才有，校验签名

    public String getAlipay_account() {
        return alipay_account;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public float getMoney() {
        return money;
    }

    public int getPay_type() {
        return pay_type;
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

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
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
