/*
 * Answer bean of a download ad's click URL; data is meaningful only when ret is 0, and any missing
 * key reads as null.
 */
package com.talnobex.allmodules.bean;

/**
 * Answer of a click URL of a download ad: ret 0 with the download link and click id.
 */
public class DownloadBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dstlink;
        private String clickid;

        public String getDstlink() {
            return dstlink;
        }

        public String getClickid() {
            return clickid;
        }
    }
}
