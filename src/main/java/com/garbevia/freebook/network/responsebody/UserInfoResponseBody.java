/*
 * Holds the full profile of the signed-in user on top of the common result fields inherited from
 * BaseResponseBody. The balances (user_coin, today_coin, user_money) arrive as Strings and are
 * kept as text, so any arithmetic must parse them first. Account links come as a flag plus a
 * value: had_phone goes with phone, had_wechat has no value field here, and alipay_account stands
 * alone. The banner fields describe one banner by image, jump type, target and title.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The signed-in user as the server holds it; the app caches these fields in its "userLogin"
 * preferences. Flags (is_tourist, is_vip, had_phone, had_wechat, activity_is_open) are 0 or 1.
 */
public class UserInfoResponseBody extends BaseResponseBody {

    /**
     * id is an int, while show_id is a separate String. TouristLoginResponseBody carries its id as
     * a String, so an id moving between the two must be converted.
     */
    public int id;
    public String show_id;
    public String nick_name;
    public String sex;
    public String headimg_url;
    /**
     * user_coin, today_coin and user_money stay null when absent, and parsing null or non-numeric
     * text fails, so check them before converting.
     */
    public String user_coin;
    public String today_coin;
    public String user_money;
    /**
     * Minutes read today.
     */
    public int today_readtime;
    /**
     * phone stays null when the reply leaves it out, so read had_phone before relying on it.
     */
    public int had_phone;
    public String phone;
    public int had_wechat;
    public String alipay_account;
    public int create_time;
    public int update_time;
    public String channel;
    /**
     * is_tourist and is_vip read 0 when absent, the same as a sent 0, so a missing key looks like
     * a full, non-VIP account.
     */
    public int is_tourist;
    public int is_vip;
    /**
     * expires_time is a String, unlike create_time and update_time, which are ints; it is kept as
     * text exactly as sent.
     */
    public String expires_time;
    /**
     * activity_is_open is 0 unless set, so a reply without it counts as closed.
     */
    public int activity_is_open;
    public String banner_imgurl;
    /**
     * banner_jumptype is an int with no constants here and reads 0 when absent; banner_jumpurl and
     * banner_title go with it and stay null when absent.
     */
    public int banner_jumptype;
    public String banner_jumpurl;
    public String banner_title;

    public int getId() {
        return id;
    }

    public String getShow_id() {
        return show_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSex() {
        return sex;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public String getToday_coin() {
        return today_coin;
    }

    public String getUser_money() {
        return user_money;
    }

    public int getToday_readtime() {
        return today_readtime;
    }

    public int getHad_phone() {
        return had_phone;
    }

    public String getPhone() {
        return phone;
    }

    public int getHad_wechat() {
        return had_wechat;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getChannel() {
        return channel;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getExpires_time() {
        return expires_time;
    }

    public int getActivity_is_open() {
        return activity_is_open;
    }

    public String getBanner_imgurl() {
        return banner_imgurl;
    }

    public int getBanner_jumptype() {
        return banner_jumptype;
    }

    public String getBanner_jumpurl() {
        return banner_jumpurl;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public void setToday_coin(String today_coin) {
        this.today_coin = today_coin;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public void setToday_readtime(int today_readtime) {
        this.today_readtime = today_readtime;
    }

    public void setHad_phone(int had_phone) {
        this.had_phone = had_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHad_wechat(int had_wechat) {
        this.had_wechat = had_wechat;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setExpires_time(String expires_time) {
        this.expires_time = expires_time;
    }

    public void setActivity_is_open(int activity_is_open) {
        this.activity_is_open = activity_is_open;
    }

    public void setBanner_imgurl(String banner_imgurl) {
        this.banner_imgurl = banner_imgurl;
    }

    public void setBanner_jumptype(int banner_jumptype) {
        this.banner_jumptype = banner_jumptype;
    }

    public void setBanner_jumpurl(String banner_jumpurl) {
        this.banner_jumpurl = banner_jumpurl;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }
}
