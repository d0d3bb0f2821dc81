/*
 * Ad configuration reply: a list of InfoBean slots, each saying whether its ad shows, when it may
 * start, how often it appears and which ad sources it may draw from. Every type here is a plain
 * holder of public fields with accessors, and the class extends nothing, so it carries no code or
 * msg fields.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

/**
 * The ad slots, indexed by slot number: info.get(3) configures slot 3 and so on.
 */
public class ADConfigResponseBody {

    /**
     * Slot numbers are list positions, so a reply with fewer entries than the slot asked for makes
     * info.get throw IndexOutOfBoundsException; info itself is null until setInfo or a parser
     * fills it.
     */
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One slot's settings; every int defaults to 0, which for is_display means hidden.
     */
    public static class InfoBean {

        /**
         * 1 shows the ad in this slot, 0 hides it.
         */
        public int is_display;
        /**
         * Days after install during which the slot stays free of ads.
         */
        public int protection_day;
        /**
         * Spelled defult_ad as in its accessors; a String, null when not set.
         */
        public String defult_ad;
        /**
         * The first chapter index at which a reader ad may appear.
         */
        public int start_chapter;
        /**
         * How often the slot's ad is shown (per reader rule: pages, chapters or clicks).
         */
        public int show_frequency;
        /**
         * Candidate ad sources for this slot; may be empty or null, so callers check before
         * picking one.
         */
        public List<AdvertisingCompanysBean> advertising_companys;

        public int getIs_display() {
            return is_display;
        }

        public int getProtection_day() {
            return protection_day;
        }

        public String getDefult_ad() {
            return defult_ad;
        }

        public int getShow_frequency() {
            return show_frequency;
        }

        public int getStart_chapter() {
            return start_chapter;
        }

        public List<AdvertisingCompanysBean> getAdvertising_companys() {
            return advertising_companys;
        }

        public void setIs_display(int is_display) {
            this.is_display = is_display;
        }

        public void setProtection_day(int protection_day) {
            this.protection_day = protection_day;
        }

        public void setDefult_ad(String defult_ad) {
            this.defult_ad = defult_ad;
        }

        public void setStart_chapter(int start_chapter) {
            this.start_chapter = start_chapter;
        }

        public void setAdvertising_companys(List<AdvertisingCompanysBean> advertising_companys) {
            this.advertising_companys = advertising_companys;
        }

        public static class AdvertisingCompanysBean {

            /**
             * "gdt", "jrtt" and so on.
             */
            public String advertising_company;
            /**
             * The placement id to use with advertising_company, both Strings that are null until
             * set.
             */
            public String advertising_id;

            public String getAdvertising_company() {
                return advertising_company;
            }

            public String getAdvertising_id() {
                return advertising_id;
            }

            public void setAdvertising_company(String advertising_company) {
                this.advertising_company = advertising_company;
            }

            public void setAdvertising_id(String advertising_id) {
                this.advertising_id = advertising_id;
            }
        }
    }
}
