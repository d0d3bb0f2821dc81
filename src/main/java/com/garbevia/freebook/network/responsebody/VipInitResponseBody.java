/*
 * Plain data holder for the VIP page answer, filled by Gson, which matches each snake_case field
 * name to the JSON key of the same spelling. Each of the four top-level fields, and each nested
 * static class, mirrors one JSON object shape and is reachable directly or through its getter and
 * setter. Nothing here checks or converts values. A missing key leaves its list or string null and
 * its int 0. Renaming a field breaks the mapping unless a @SerializedName is added, as MenuBean
 * does for its default key.
 */
package com.garbevia.freebook.network.responsebody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The VIP page: the user's VIP state, the plans on sale, the agreement text and the rights.
 */
public class VipInitResponseBody {

    /**
     * Stays null when the JSON has no user object, so getUser() can return null and callers check
     * it before reading is_vip.
     */
    public UserBean user;
    /**
     * Keeps the JSON array order, so list position is the server's order of the plans.
     */
    public List<MenuBean> menu;
    /**
     * Each entry is one line of agreement text that may carry one linked span.
     */
    public List<DescriptionBean> description;
    /**
     * The rights shown on the page, as icon and text pairs.
     */
    public List<TipBean> tip;

    public UserBean getUser() {
        return user;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public List<DescriptionBean> getDescription() {
        return description;
    }

    public List<TipBean> getTip() {
        return tip;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public void setDescription(List<DescriptionBean> description) {
        this.description = description;
    }

    public void setTip(List<TipBean> tip) {
        this.tip = tip;
    }

    public static class UserBean {

        /**
         * The only numeric field of the user. It is 0 both when the server sends 0 and when the
         * key is missing.
         */
        public int is_vip;
        /**
         * Kept as the raw text the server sent; nothing here parses it.
         */
        public String expires_time;
        public String headimg_url;
        public String nick_name;

        public int getIs_vip() {
            return is_vip;
        }

        public String getExpires_time() {
            return expires_time;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setExpires_time(String expires_time) {
            this.expires_time = expires_time;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    public static class MenuBean {

        public String id;
        public String title;
        /**
         * Prices stay text, so showing them needs no conversion, but comparing or adding them
         * needs parsing first.
         */
        public String current_price;
        public String original_price;
        public String description;
        /**
         * Empty when the plan has no badge.
         */
        public String tag;
        /**
         * "1" marks the plan selected at first. The JSON key is "default", a Java keyword.
         */
        @SerializedName("default")
        public String defaultX;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getDescription() {
            return description;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Returns the raw string, so a test for the initially selected plan compares it with "1"
         * using equals, not ==.
         */
        public String getDefaultX() {
            return defaultX;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }
    }

    /**
     * The span is text.substring(key_pos, key_pos + key_len). For example, text "Read the
     * agreement" with key_pos 9 and key_len 9 gives "agreement". That call needs key_pos + key_len
     * to be no more than text.length().
     */
    public static class DescriptionBean {

        public String text;
        /**
         * The linked part of text: key_len characters from key_pos, opening key_href titled href_title.
         */
        public int key_pos;
        /**
         * A missing key_len reads as 0, which makes the span empty.
         */
        public int key_len;
        public String key_href;
        public String href_title;

        public String getText() {
            return text;
        }

        public int getKey_pos() {
            return key_pos;
        }

        public int getKey_len() {
            return key_len;
        }

        public String getKey_href() {
            return key_href;
        }

        public String getHref_title() {
            return href_title;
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

        public void setKey_href(String key_href) {
            this.key_href = key_href;
        }

        public void setHref_title(String href_title) {
            this.href_title = href_title;
        }
    }

    /**
     * One right. icon and text pass through exactly as sent.
     */
    public static class TipBean {

        public String icon;
        public String text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
