/*
 * Request bean with public fields that callers fill in place; the nested adslot, device and
 * network objects are created up front so their fields can be set directly.
 */
package com.talnobex.allmodules.bean;

/**
 * Request of the ad API (v1.api): the app, the slot and its size, the device, the network and the
 * location.
 */
public class RequestBean {
    public String version;
    public String apptoken;
    public String sign;
    public DataBean data = new DataBean();

    public static class DataBean {
        public AdslotBean adslot = new AdslotBean();
        public DeviceBean device = new DeviceBean();
        public NetworkBean network = new NetworkBean();
        /**
         * gps starts null, and with Gson's default settings it stays out of the JSON unless a
         * location is set.
         */
        public GpsBean gps;

        public static class AdslotBean {
            public String adslot_id;
            public int width;
            public int height;
        }

        public static class DeviceBean {
            /**
             * 1 is Android.
             */
            public int os_type = 1;
            public String os_version;
            public String vendor;
            public String model;
            public String user_agent;
            public String android_id;
            public int screen_width;
            public int screen_height;
        }

        public static class NetworkBean {
            public String ipv4;
            /**
             * The ConnectivityManager type, -1 without a network.
             */
            public int connection_type;
        }

        public static class GpsBean {
            public double lat;
            public double lon;
        }
    }
}
