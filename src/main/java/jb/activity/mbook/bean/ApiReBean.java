/*
 * Holds one ad-like server response as public mutable fields with no logic. Callers read and write
 * the fields directly, and until they are filled ints stay 0, booleans false and strings null.
 */
package jb.activity.mbook.bean;

public class ApiReBean {

    public boolean is_invalid_click;

    public int ad_shutdown;

    public int invalid_click;
    public int display_num;
    public int show_frequency;
    public int protection_time;
    public int auto_enter;
    public int start_chapter;
    public String trigger_time;
    public String total_trigger;

    public String type;
    public String click_url;
    public String count_url;
    public String slot_id;
    public String info_id;
    public String imgurl;
    public String gotourl;
    public String title;
    public String show_height;

    public String remove_ad;
}
