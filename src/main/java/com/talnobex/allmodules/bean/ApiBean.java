/*
 * Answer bean for one ad request: a status code and, nested, the ad's texts, media addresses,
 * sizes, interaction kind and tracking URL lists. It has private fields, getters only and no
 * constructor, so it is filled by reflection as Gson does and only read afterwards. Any key
 * missing from the answer leaves its field null, 0 or false.
 */
package com.talnobex.allmodules.bean;

import java.util.List;

/**
 * Answer of the ad API (v1.api): error_code 0 with the ad in wxad.
 */
public class ApiBean {
    private int error_code;
    /**
     * wxad is null when the answer carries no such object, so check error_code and null before
     * reading it.
     */
    private WxadBean wxad;

    public int getError_code() {
        return error_code;
    }

    public WxadBean getWxad() {
        return wxad;
    }

    public static class WxadBean {
        private String ad_title;
        private String description;
        private String brand_name;
        private String icon_src;
        /**
         * One or more image URLs separated by ";".
         */
        private String image_src;
        private String landing_page_url;
        private String deep_link;
        /**
         * 1 opens the page in the app, 2 does nothing, 3 asks the click URL for a download
         * link, 5 downloads the click URL.
         */
        private int interaction_type;
        /**
         * 2 and 3 are images, 5 HTML in description, 6 a video.
         */
        private int creative_type;
        /**
         * The material's size as sent, or 0 when the answer leaves it out.
         */
        private int material_width;
        private int material_height;
        private int app_size;
        /**
         * Each of these lists is null, not empty, when its key is missing, so callers must check
         * before iterating.
         */
        private List<String> click_url;
        private List<String> win_notice_url;
        private List<String> download_track_urls;
        private List<String> downloaded_track_urls;
        /**
         * The video of the creative, or null when the answer has none.
         */
        private Video video;

        public String getAd_title() {
            return ad_title;
        }

        public String getDescription() {
            return description;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getIcon_src() {
            return icon_src;
        }

        public String getImage_src() {
            return image_src;
        }

        public String getLanding_page_url() {
            return landing_page_url;
        }

        public String getDeep_link() {
            return deep_link;
        }

        public int getInteraction_type() {
            return interaction_type;
        }

        public int getCreative_type() {
            return creative_type;
        }

        public int getMaterial_width() {
            return material_width;
        }

        public int getMaterial_height() {
            return material_height;
        }

        public int getApp_size() {
            return app_size;
        }

        public List<String> getClick_url() {
            return click_url;
        }

        public List<String> getWin_notice_url() {
            return win_notice_url;
        }

        public List<String> getDownload_track_urls() {
            return download_track_urls;
        }

        public List<String> getDownloaded_track_urls() {
            return downloaded_track_urls;
        }

        public Video getVideo() {
            return video;
        }
    }

    /**
     * The video block of a WxadBean: its kind and its URL.
     */
    public static class Video {
        /**
         * 1 is a video to cache and play from the device.
         */
        private int v_type;
        private String v_url;

        public int getV_type() {
            return v_type;
        }

        public String getV_url() {
            return v_url;
        }
    }
}
