/*
 * Fills a RequestBean with the token, signature, slot id and IP the caller gives, plus what it
 * reads from the device: display metrics, build fields, the Android ID, the connection type and
 * the GPS bean CommonFilter holds. Nothing is cached, so every call reads the device again.
 */
package com.talnobex.allmodules.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.talnobex.allmodules.bean.RequestBean;

/**
 * Builds the ad API request of one slot.
 */
public class RequestJson {

    /**
     * The slot size is the container's measured size, or the screen's when no container is given
     * or it is not measured yet.
     */
    public RequestBean getRequestJson(Context context, String appToken, String sign, String posId, String ip,
                                      ViewGroup container) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        RequestBean bean = new RequestBean();
        bean.version = Constant.VERSION;
        bean.apptoken = appToken;
        bean.sign = sign;
        // Relies on a new RequestBean already holding its data, adslot, device and network beans;
        // a null one throws a NullPointerException at its first use below.
        RequestBean.DataBean.AdslotBean adslot = bean.data.adslot;
        adslot.adslot_id = posId;
        // Width and height fall back separately, so a container measured 720 wide but 0 high gives
        // width 720 and the screen's height.
        adslot.width = container != null && container.getMeasuredWidth() > 0
                ? container.getMeasuredWidth() : metrics.widthPixels;
        adslot.height = container != null && container.getMeasuredHeight() > 0
                ? container.getMeasuredHeight() : metrics.heightPixels;
        RequestBean.DataBean.DeviceBean device = bean.data.device;
        device.os_version = Build.VERSION.RELEASE;
        device.vendor = Build.BRAND;
        device.model = Build.MODEL;
        device.user_agent = Constant.ua;
        device.android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The screen size is always the display metrics, even when the slot takes the container's
        // size.
        device.screen_width = metrics.widthPixels;
        device.screen_height = metrics.heightPixels;
        bean.data.network.ipv4 = ip;
        bean.data.network.connection_type = CommonFilter.getNetWorkConnectionType(context);
        // This assigns the object CommonFilter holds, so later changes to it also show in this
        // bean.
        bean.data.gps = CommonFilter.gpsBean;
        return bean;
    }
}
