/*
 * Holds the settings for one ad slot: the unit id, refresh timings, position, a video flag and an
 * attached MoPubAdConfig. setDiluted and moPubAdConfig return the slot itself, so these calls can
 * be chained after construction.
 */
package ads.mopub.config;

import com.cs.bd.ad.sdk.MoPubAdConfig;

public class MopubAdSlot {
    public final String appMonetId;
    public final boolean mIsVideo;
    public String adUnitId;
    public long diluteRefreshDuration;
    public long mRefreshDuration;
    public int mPosition;

    public MoPubAdConfig mMoPubAdConfig;

    /**
     * False until setDiluted(true) is called.
     */
    public boolean diluted;


    /**
     * Both durations arrive in seconds and are kept in milliseconds. For example, a diluteDuration
     * of 30 becomes 30000, which is what getDiluteRefreshDuration then returns.
     */
    public MopubAdSlot(String adUnitId, long diluteDuration, long refreshDuration, int position, String appMonetId,
                       boolean isVideo) {
        this.adUnitId = adUnitId;
        this.diluteRefreshDuration = diluteDuration * 1000;
        this.mRefreshDuration = refreshDuration * 1000;
        this.mPosition = position;
        this.appMonetId = appMonetId;
        this.mIsVideo = isVideo;
    }

    public MoPubAdConfig getMoPubAdConfig() {
        return mMoPubAdConfig;
    }

    public boolean isDiluted() {
        return diluted;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public MopubAdSlot setDiluted(boolean diluted) {
        this.diluted = diluted;
        return this;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppMonetId() {
        return appMonetId;
    }

    public long getDiluteRefreshDuration() {
        return diluteRefreshDuration;
    }

    public int getPosition() {
        return mPosition;
    }

    public long getRefreshDuration() {
        return mRefreshDuration;
    }

    public MopubAdSlot moPubAdConfig(MoPubAdConfig moPubAdConfig) {
        mMoPubAdConfig = moPubAdConfig;
        return this;
    }
}
