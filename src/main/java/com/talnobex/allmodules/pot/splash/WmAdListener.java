package com.talnobex.allmodules.pot.splash;

import com.talnobex.common.WmAdCommonListener;

/**
 * What WMSplashad tells its caller: the events of the splash ad.
 */
public interface WmAdListener extends WmAdCommonListener {
}
