/*
 * Fetches the A/B test config for id 473 through AbManager and turns the reply into the per-device
 * request limit stored in AdSdkPrefs, which MopubReqControlApi.checkDeviceReq later reads.
 * DiluteReporter receives the served limit, -2 for an empty reply or a missing limit, and -1 when
 * AbManager reports an error. A JSON parse failure is only logged.
 */
package app.mopub.dilute;

import android.content.Context;
import android.text.TextUtils;

import app.util.Logger;
import ad.dilute.AbManager;
import app.dilute.supply.strategy.EightLimitDiluteStrategy;
import ads.mopub.config.AdSdkPrefs;
import app.sdk.core.statistics.DiluteReporter;

import com.cs.bd.ad.abtest.AbBean;

import org.json.JSONObject;

public class MopubControlAbTest extends AbManager {

    public static final String abTestId = "473";
    public static MopubControlAbTest sInstance;

    /**
     * Lazily builds one shared instance and locks only while none exists yet; the context from the
     * first caller is the one the instance keeps.
     */
    public static MopubControlAbTest getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MopubControlAbTest.class) {
                if (sInstance == null) {
                    sInstance = new MopubControlAbTest(context);
                }
            }
        }
        return sInstance;
    }

    public MopubControlAbTest(Context context) {
        super(context, abTestId, new EightLimitDiluteStrategy());
    }

    @Override
    public void onAbLoaded(String requester, AbBean bean) {
        String jsonStr = (bean != null ? bean.getJsonStr() : null);
        // The limit is set to 99999 before parsing, so an empty reply, a parse failure or a
        // missing limit leaves a large cap in place rather than the previous value.
        AdSdkPrefs.getInstance(mContext).setMopubControlCount(99999);
        Logger.d("mopub_dilute", "A/B Test,下发的下发的mopub request control json->" + jsonStr);
        String errorMsg;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                JSONObject infos = json.getJSONObject("datas").getJSONObject("infos");
                MopubReqConfig mopubReqConfig = new MopubReqConfig(infos);
                // -1 is RequestLimit's default when cfgs or gaid_request_toplimit is absent, so it
                // means no limit was sent; it is reported as -2 and the stored 99999 stays.
                int limit = mopubReqConfig.getRequestLimit().getLimit();
                if (limit != -1) {
                    AdSdkPrefs.getInstance(mContext).setMopubControlCount(limit);
                    DiluteReporter.report(mContext.getApplicationContext(), limit);
                    Logger.d("mopub_dilute", "A/B Test,服务器下发的限制请求次数为" + limit);
                } else {
                    DiluteReporter.report(mContext.getApplicationContext(), -2);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                errorMsg = e.toString();
                Logger.d("mopub_dilute", "A/B Test,下发的mopub request control JSON解析异常->errorMsg:" + errorMsg);
            }
        } else {
            DiluteReporter.report(mContext.getApplicationContext(), -2);
        }
    }

    @Override
    public void onAbException(String requester, int errorCode) {
        DiluteReporter.report(mContext.getApplicationContext(), -1);
    }
}
