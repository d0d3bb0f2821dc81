/*
 * Gathers what the signup page needs before a purchase: the account balance, the stake per share,
 * the share limit and two kinds of tips. Amounts arrive as Strings and are shown as text. Any
 * arithmetic, such as checking the balance against shares times bet_amount, must parse them first,
 * and a null or empty value would make that parse fail.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * What the signup page shows before buying: balance, stake per share, the share limit and tips.
 */
public class SignupInfoResponseBody {

    public String balance;
    public String bet_amount;
    /**
     * Empty when there is no limit.
     */
    public String max_quota;
    /**
     * tips pairs a title with a body in TipsBean, while buy_tips holds plain lines of text; either
     * list is null when the reply leaves it out.
     */
    public List<TipsBean> tips;
    public List<String> buy_tips;

    public String getBalance() {
        return balance;
    }

    public String getBet_amount() {
        return bet_amount;
    }

    public String getMax_quota() {
        return max_quota;
    }

    public List<TipsBean> getTips() {
        return tips;
    }

    public List<String> getBuy_tips() {
        return buy_tips;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBet_amount(String bet_amount) {
        this.bet_amount = bet_amount;
    }

    public void setMax_quota(String max_quota) {
        this.max_quota = max_quota;
    }

    public void setTips(List<TipsBean> tips) {
        this.tips = tips;
    }

    public void setBuy_tips(List<String> buy_tips) {
        this.buy_tips = buy_tips;
    }

    public static class TipsBean {

        public String title;
        public String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
