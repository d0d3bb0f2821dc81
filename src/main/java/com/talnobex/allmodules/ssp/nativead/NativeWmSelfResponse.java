/*
 * Describes a native ad of the module's own API that the app lays out itself. The getters give the
 * texts, image and icon addresses, material size and interaction type, and the tracking URL lists.
 * onExposured and onClick are the calls the app makes when the ad is shown and when it is tapped.
 */
package com.talnobex.allmodules.ssp.nativead;

import android.view.View;

import java.util.List;

/**
 * A native ad of the module's own API. The app draws it itself, then calls onExposured when it is
 * shown and onClick when it is tapped.
 */
public interface NativeWmSelfResponse {

    String getBrandName();

    String getAdTitle();

    String description();

    String getIconSrc();

    String getImageSrc();

    List<String> getClickImgList();

    List<String> getWinNoticeImgList();

    String getLanding_page_url();

    int getInteractionType();

    int getCreativeType();

    int getMaterialHeight();

    int getMaterialWidth();

    int getAppSize();

    void onExposured(View view);

    void onClick(View clickView);
}
