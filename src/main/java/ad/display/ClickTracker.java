/*
 * Pairs a launched activity's URI with the Facebook native ad clicked just before or after it,
 * then hands both to a worker task that resolves and reports the link. onStartActivity and
 * bindNativeAd each store their half and schedule a clear after DELAY_MILLIS. reportClickIfReady
 * acts only once both halves are present: it snapshots the ad fields, clears the state and posts a
 * RedirectResolveTask. All state lives in one shared instance.
 */
package ad.display;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.Logger;
import commerce.threadpool.AsyncScheduler;
import com.facebook.ads.NativeAd;

/**
 * Title: ClickTracker
 * <p>
 * Description:单例
 * </p>
 */

public class ClickTracker {

    public static final String TAG = "info_statistic";
    public static ClickTracker sInstance;
    public Context mContext;

    public Uri mLastUri;
    public String mTitle;
    public String mBannerUrl;
    public String mIconUrl;
    public boolean mHasClicked;

    public Runnable mClearRunnable;

    public static final long DELAY_MILLIS = 3000L; // 3秒

    public ClickTracker(Context mContext) {

        this.mContext = mContext;
        this.mClearRunnable = new ClearStateTask(this);
    }

    /**
     * Creates the shared instance once with the application context, so later calls ignore the
     * context they pass.
     */
    public static ClickTracker getInstance(Context context) {

        if (sInstance == null) {
            synchronized (ClickTracker.class) {
                if (sInstance == null) {
                    sInstance = new ClickTracker(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private void recordUri(Uri uri) {

        Logger.i(TAG, "setLastUri:" + uri);
        mLastUri = uri;
        // Each half is scheduled to be cleared after 3000 ms; the pair is reported only if the
        // other half arrives before the clear runs.
        AsyncScheduler.getInstance().postMainDelayed(mClearRunnable, DELAY_MILLIS);
        reportClickIfReady();
    }

    private void reportClickIfReady() {

        Logger.i(TAG, "statisticClickIfCan");
        Uri uri = mLastUri;
        if (uri != null && mHasClicked) {
            String title = mTitle;
            String bannerUrl = mBannerUrl;
            // The values are copied to locals because the clear in the next step nulls these
            // fields before the task is built.
            String iconUrl = mIconUrl;
            //step1
            mClearRunnable.run();
            //step2
            AsyncScheduler.getInstance().postToWorker(
                    new RedirectResolveTask(this, uri, iconUrl, title, bannerUrl));
        }
    }

    /**
     * Prefers the intent data and falls back to the browserURL extra, which is ignored when null
     * or empty. Example: an intent with no data but with browserURL set to a link records that
     * link.
     */
    public void onStartActivity(Intent intent) {

        Logger.i(TAG, "startActivity");
        Uri iUri = intent.getData();
        if (iUri == null) {
            String uri = intent.getStringExtra("browserURL");
            if (!TextUtils.isEmpty(uri)) {
                iUri = Uri.parse(uri);
            }
        }
        if (iUri != null) {
            Logger.i(TAG, "uri:" + iUri.toString());
            recordUri(iUri);
        } else {
            Logger.e(TAG, "startActivity:failed . no uri");
        }
    }

    public void bindNativeAd(Object object) {

        Logger.i(TAG, "setHasClicked");
        if (object instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) object;
            mTitle = nativeAd.getAdTitle();
            // A missing cover image or icon is stored as an empty string, whereas the clear task
            // sets these fields to null.
            mBannerUrl = nativeAd.getAdCoverImage() != null ? nativeAd.getAdCoverImage().getUrl()
                    : "";
            mIconUrl = nativeAd.getAdIcon() != null ? nativeAd.getAdIcon().getUrl() : "";
            mHasClicked = true;
            AsyncScheduler.getInstance().postMainDelayed(mClearRunnable, DELAY_MILLIS);
            reportClickIfReady();
        } else {
            Logger.i(TAG, "not fb native");
        }
    }

    /**
     * These static accessors let ClearStateTask and RedirectResolveTask reach the fields; each
     * setter returns the value it stored.
     */
    public static Context getContext(ClickTracker clickTracker) {
        return clickTracker.mContext;
    }

    public static Uri setLastUri(ClickTracker clickTracker, Uri lastUri) {
        clickTracker.mLastUri = lastUri;
        return clickTracker.mLastUri;
    }

    public static String setIconUrl(ClickTracker clickTracker, String iconUrl) {
        clickTracker.mIconUrl = iconUrl;
        return clickTracker.mIconUrl;
    }

    public static String setBannerUrl(ClickTracker clickTracker, String bannerUrl) {
        clickTracker.mBannerUrl = bannerUrl;
        return clickTracker.mBannerUrl;
    }

    public static String setTitle(ClickTracker clickTracker, String title) {
        clickTracker.mTitle = title;
        return clickTracker.mTitle;
    }

    public static boolean setHasClicked(ClickTracker clickTracker, boolean hasClicked) {
        clickTracker.mHasClicked = hasClicked;
        return clickTracker.mHasClicked;
    }
}
