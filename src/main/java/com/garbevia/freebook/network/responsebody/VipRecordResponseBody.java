/*
 * Plain data holder for one VIP purchase record. Its eight string fields mirror the answer's keys
 * one to one and are exposed through getters and setters with no logic.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * One VIP purchase. pay_type "2" is Alipay; times are unix seconds as text.
 */
public class VipRecordResponseBody {

    public String id;
    public String icon;
    public String title;
    public String tip;
    /**
     * Seconds as text, so showing a date means parsing to long and multiplying by 1000 for a
     * millisecond clock. For example, "1600000000" becomes 1600000000000.
     */
    public String add_time;
    public String end_time;
    /**
     * A text code, so it is matched with equals rather than ==.
     */
    public String pay_type;
    /**
     * The amount as sent, unparsed.
     */
    public String pay_money;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
