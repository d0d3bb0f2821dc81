/*
 * Base of an A/B test client. A subclass receives the loaded AbBean or the error code for the
 * requester that asked, and uses the test id and strategy fixed at construction.
 */
package ad.dilute;

import android.content.Context;

import com.cs.bd.ad.abtest.AbBean;

import app.dilute.supply.strategy.EightLimitDiluteStrategy;

/**
 * One A/B test of the ad SDK: its config reaches onAbLoaded, a failed load onAbException.
 */
public abstract class AbManager {
    public final Context mContext;
    public final String mAbTestId;
    public final EightLimitDiluteStrategy mStrategy;

    public AbManager(Context context, String abTestId, EightLimitDiluteStrategy strategy) {
        // The application context is kept so that a manager does not hold on to the activity that
        // made it.
        mContext = context.getApplicationContext();
        mAbTestId = abTestId;
        mStrategy = strategy;
    }

    public abstract void onAbLoaded(String requester, AbBean bean);

    public abstract void onAbException(String requester, int errorCode);
}
