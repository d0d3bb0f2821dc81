// Stand-in for the Umeng share SDK's SHARE_MEDIA: the platforms the app signs in with.
package com.umeng.socialize.bean;

/**
 * Only WEIXIN here; the SDK's enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
