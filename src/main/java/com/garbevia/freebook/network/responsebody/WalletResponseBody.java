/*
 * Data holder for the wallet answer. It keeps two balances as unparsed text and a list of ListBean
 * entries, one per coin change, all behind plain getters and setters.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * The coin wallet: balances and the list of coin changes.
 */
public class WalletResponseBody {

    /**
     * The balances are strings, so any arithmetic on them needs parsing first.
     */
    public String user_coin;
    public String user_money;
    public List<ListBean> list;

    public String getUser_coin() {
        return user_coin;
    }

    public String getUser_money() {
        return user_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String reason;
        /**
         * The time of the change, kept as text.
         */
        public String stime;
        /**
         * The only numeric field of an entry. It stays 0 when the key is absent, so an absent
         * value and a zero change look the same.
         */
        public int moneyChange;

        public String getReason() {
            return reason;
        }

        public String getStime() {
            return stime;
        }

        public int getMoneyChange() {
            return moneyChange;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public void setMoneyChange(int moneyChange) {
            this.moneyChange = moneyChange;
        }
    }
}
