/*
 * Runs IdManager's shared advertising-ID task and waits up to ten seconds for its answer. A
 * non-empty answer becomes IdManager.gaId and is saved under "ga_id" in the LocalStore and to the
 * ID file. Otherwise gaId is set to UNABLE_TO_RETRIEVE.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import app.stats.data.LocalStore;

import java.util.concurrent.TimeUnit;

public final class GaIdFetchThread extends Thread {

    public final Context context;

    public final LocalStore store;

    public GaIdFetchThread(final Context context, final LocalStore store) {
        super();
        this.context = context;
        this.store = store;
    }

    @Override
    public void run() {
        try {
            // A timeout or task failure is caught here, leaving gaId unchanged for the check
            // below.
            IdManager.gaId = IdManager.gaIdTask.execute(context).get(10000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(IdManager.gaId)) {
            IdManager.gaId = IdManager.UNABLE_TO_RETRIEVE;
        } else {
            this.store.put("ga_id", IdManager.gaId);
            IdManager.saveIdFile(this.context, IdManager.GA_ID_KEY, IdManager.gaId);
        }
    }
}
