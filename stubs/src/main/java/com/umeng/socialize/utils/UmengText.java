// Stand-in for the Umeng share SDK's UmengText: its log messages.
package com.umeng.socialize.utils;

public class UmengText {

    public static class CACHE {
        public static final String SD_NOT_FOUNT = "external storage not found";
    }

    public static class IMAGE {
        public static final String READ_IMAGE_ERROR = "could not read the image file";
        public static final String CLOSE = "could not close the image file";
    }
}
