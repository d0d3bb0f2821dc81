/*
 * Looks up the Google Play services advertising ID as the background step of an AsyncTask run with
 * a single Context argument.
 */
package app.stats;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * 获取广告Id
 *
 */
public final class AdvertisingIdTask extends AsyncTask<Context, Void, String> {

    @Override
    public String doInBackground(final Context... params) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // A thrown error leaves adInfo null, so the caller gets UNABLE_TO_RETRIEVE instead of an
        // exception.
        return adInfo != null ? adInfo.getId() : IdManager.UNABLE_TO_RETRIEVE;
    }

}
