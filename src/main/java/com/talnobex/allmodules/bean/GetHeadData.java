package com.talnobex.allmodules.bean;

import java.util.List;

/**
 * Answer of sdk.api for one ad slot: how to serve it (way 1 API only, 3 API or SDK by priority,
 * others SDK) and the SDK slots to use.
 */
public class GetHeadData {
    private NbrBean nbr;
    private int way;
    private int priority;
    private boolean videoMaterial;
    private List<SdkBean> sdk;

    public NbrBean getNbr() {
        return nbr;
    }

    public int getWay() {
        return way;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isVideoMaterial() {
        return videoMaterial;
    }

    public List<SdkBean> getSdk() {
        return sdk;
    }

    /**
     * The result: code 0 means success, otherwise msg says why.
     */
    public static class NbrBean {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class SdkBean {
        private AppBean app;
        private AdslotBean adslot;
        private PlatformBean platform;

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public AdslotBean getAdslot() {
            return adslot;
        }

        public void setAdslot(AdslotBean adslot) {
            this.adslot = adslot;
        }

        public PlatformBean getPlatform() {
            return platform;
        }

        public void setPlatform(PlatformBean platform) {
            this.platform = platform;
        }

        public static class AppBean {
            private String appId;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }
        }

        public static class AdslotBean {
            private String adslotId;
            /**
             * 1 a splash video, 2 a reward video.
             */
            private int videoType;

            public String getAdslotId() {
                return adslotId;
            }

            public void setAdslotId(String adslotId) {
                this.adslotId = adslotId;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }
        }

        public static class PlatformBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
