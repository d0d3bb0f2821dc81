/*
 * Runs on a worker thread to resolve a clicked ad URI to its final destination, then reports that
 * destination with the ad's icon, title and banner. If the first resolution lands on a Facebook
 * link wrapper, the target is taken from its u parameter and resolved once more.
 */
package ad.display;

import android.net.Uri;

import app.util.Logger;

import com.cs.bd.ad.http.bean.ParamsBean;
import com.cs.bd.ad.url.AdRedirectUrlUtils;

public class RedirectResolveTask implements Runnable {

    public final ClickTracker clickTracker;
    public final String mIconUrl;
    public final String mTitle;
    public final String mBannerUrl;

    public final Uri mUri;

    public RedirectResolveTask(ClickTracker clickTracker,
                        Uri uri, String iconUrl, String title, String bannerUrl) {

        this.clickTracker = clickTracker;

        mUri = uri;
        mIconUrl = iconUrl;
        mTitle = title;
        mBannerUrl = bannerUrl;
    }

    @Override
    public void run() {

        ParamsBean baseParams = new ParamsBean();

        baseParams.setUASwitcher(1);
        baseParams.setFinalGpJump(0);
        baseParams.setUAType(2);
        // Both resolutions use the same ParamsBean settings and the same three "-1" arguments.
        String mUrl = AdRedirectUrlUtils.getHttpRedirectUrlFromLocation(
                ClickTracker.getContext(clickTracker), baseParams,
                "-1", "-1", "-1",
                mUri.toString());
        // Any failure in this block, such as a result with no host, is caught, and mUrl then keeps
        // the first resolution.
        try {
            Uri mUri = Uri.parse(mUrl);
            // Facebook wraps the target link in its "u" query parameter
            if (mUri.getHost().contains("facebook.com")) {
                String path = mUri.getQueryParameter("u");
                if (path != null) {
                    Logger.i(ClickTracker.TAG, "temp 302:" + path);
                    mUrl = AdRedirectUrlUtils.getHttpRedirectUrlFromLocation(
                            ClickTracker.getContext(clickTracker), baseParams,
                            "-1", "-1", "-1",
                            path);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Logger.i(ClickTracker.TAG, "302:" + mUrl);
        // The origin passed here is the field mUri, which holds the original click URI, not the
        // local parsed inside the try block.
        LinkInfoReporter.reportLinkInfo(ClickTracker.getContext(clickTracker),
                mIconUrl, mTitle, mBannerUrl,
                mUri.toString(), mUrl);
    }
}
