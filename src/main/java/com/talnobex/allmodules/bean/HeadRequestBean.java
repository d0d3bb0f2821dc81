/*
 * Request bean with setters only, nested as data.adslot.adslot_id, with the token and sign at the
 * top level.
 */
package com.talnobex.allmodules.bean;

/**
 * Request of sdk.api: the app token and sign, and the ad slot asked for.
 */
public class HeadRequestBean {
    private String apptoken;
    private String sign;
    private DataBean data;

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * data starts null; unless it is set, the request carries no slot.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private AdslotBean adslot;

        public void setAdslot(AdslotBean adslot) {
            this.adslot = adslot;
        }

        public static class AdslotBean {
            private String adslot_id;

            public void setAdslot_id(String adslot_id) {
                this.adslot_id = adslot_id;
            }
        }
    }
}
