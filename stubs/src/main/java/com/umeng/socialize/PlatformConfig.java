// Stand-in for the Umeng share SDK's PlatformConfig: keeps the WeChat app id and secret the app
// sets; the sign-in stand-in makes its accounts under that app id.
package com.umeng.socialize;

public class PlatformConfig {

    static String weixinAppId = "";
    static String weixinAppSecret = "";

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
