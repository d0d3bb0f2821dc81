/*
 * Withdraw page reply built on BaseResponseBody: user_id, a UserinfoBean for balances and saved
 * accounts, a list of MoneylistBean amounts, a list of NoticeBean lines and a PayTypeBean of
 * switches. Each nested type is a plain holder of public fields; amount entries carry need_time
 * and need_coin beside the user's read_time and user_coin. InitGoldWithDrawResponseBody extends
 * this class, so any field added here appears in both replies.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * What the withdraw page starts from: the user's balance and saved accounts, the amounts offered,
 * the notice lines and which payment ways are open.
 */
public class InitWithDrawResponseBody extends BaseResponseBody {

    /**
     * Primitive int, 0 until set; separate from the fields inside userinfo.
     */
    public int user_id;
    public UserinfoBean userinfo;
    /**
     * One entry per offered amount, in the order received; null until set.
     */
    public List<MoneylistBean> moneylist;
    /**
     * Each line carries its own highlight span.
     */
    public List<NoticeBean> notice;
    /**
     * Null until set, so check it before reading either switch.
     */
    public PayTypeBean pay_type;

    public int getUser_id() {
        return user_id;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public List<MoneylistBean> getMoneylist() {
        return moneylist;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public PayTypeBean getPay_type() {
        return pay_type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public void setMoneylist(List<MoneylistBean> moneylist) {
        this.moneylist = moneylist;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    public void setPay_type(PayTypeBean pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Account and balance data; all Strings except read_time and had_wechat, so the balances
     * user_coin and user_money need parsing before any comparison.
     */
    public static class UserinfoBean {

        /**
         * Minutes read, which some amounts require.
         */
        public int read_time;
        public String real_name;
        public String tel_number;
        public String alipay_account;
        /**
         * Kept as text; for example "120" must become 120 before it can be held against a
         * need_coin of 100.
         */
        public String user_coin;
        public String user_money;
        /**
         * 0 or -1 when no WeChat account is bound.
         */
        public int had_wechat;

        public int getRead_time() {
            return read_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getTel_number() {
            return tel_number;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_money() {
            return user_money;
        }

        public int getHad_wechat() {
            return had_wechat;
        }

        public void setRead_time(int read_time) {
            this.read_time = read_time;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setTel_number(String tel_number) {
            this.tel_number = tel_number;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }
    }

    /**
     * One offered amount: its value, the read time and coins it needs, two text lines and an
     * optional badge.
     */
    public static class MoneylistBean {

        /**
         * A float, so a value such as 0.3 is held as the nearest float; format it with rounding
         * rather than comparing with ==.
         */
        public float money;
        /**
         * Both ints, 0 until set; need_coin sits beside the String user_coin, so one side needs
         * parsing before they can be compared.
         */
        public int need_time;
        public int need_coin;
        public String text_one;
        public String text_two;
        /**
         * Empty when the amount has no badge.
         */
        public String top_title;

        public float getMoney() {
            return money;
        }

        public int getNeed_time() {
            return need_time;
        }

        public int getNeed_coin() {
            return need_coin;
        }

        public String getText_one() {
            return text_one;
        }

        public String getText_two() {
            return text_two;
        }

        public String getTop_title() {
            return top_title;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public void setNeed_time(int need_time) {
            this.need_time = need_time;
        }

        public void setNeed_coin(int need_coin) {
            this.need_coin = need_coin;
        }

        public void setText_one(String text_one) {
            this.text_one = text_one;
        }

        public void setText_two(String text_two) {
            this.text_two = text_two;
        }

        public void setTop_title(String top_title) {
            this.top_title = top_title;
        }
    }

    /**
     * One notice line plus the span of it to highlight.
     */
    public static class NoticeBean {

        public String text;
        /**
         * The highlighted part of text: key_len characters from key_pos.
         */
        public int key_pos;
        /**
         * Example: text "Read 30 minutes" with key_pos 5 and key_len 2 covers characters 5 and 6,
         * "30", that is text.substring(5, 7); nothing here checks that key_pos + key_len stays
         * within text.length().
         */
        public int key_len;

        public String getText() {
            return text;
        }

        public int getKey_pos() {
            return key_pos;
        }

        public int getKey_len() {
            return key_len;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setKey_pos(int key_pos) {
            this.key_pos = key_pos;
        }

        public void setKey_len(int key_len) {
            this.key_len = key_len;
        }
    }

    /**
     * Two int switches, one per payment way, each 0 until set.
     */
    public static class PayTypeBean {

        public int alipay_is_use;
        public int weixin_is_use;

        public int getAlipay_is_use() {
            return alipay_is_use;
        }

        public int getWeixin_is_use() {
            return weixin_is_use;
        }

        public void setAlipay_is_use(int alipay_is_use) {
            this.alipay_is_use = alipay_is_use;
        }

        public void setWeixin_is_use(int weixin_is_use) {
            this.weixin_is_use = weixin_is_use;
        }
    }
}
