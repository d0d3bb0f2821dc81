package com.talnobex.allmodules.pot.reward;

/**
 * What WMRewardVideoAd tells its caller: the events of the reward video.
 */
public interface WmRewardListener extends com.talnobex.common.WmRewardListener {
}
