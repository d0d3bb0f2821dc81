/*
 * Runnable that clears the manager's display state: the URI, active flag, text, view, listener, ad
 * data and callback.
 */
package ad.display;

import android.net.Uri;

public class StateResetTask implements Runnable {
    private final AdManager adManager;

    public StateResetTask(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void run() {
        // 重置各种状态
        AdManager.setUri(adManager, (Uri) null);
        // Nulling the view, listener and callback drops the manager's references to them.
        AdManager.setActive(adManager, false);
        AdManager.setText(adManager, (String) null);
        AdManager.setAdView(adManager, null);
        AdManager.setAdListener(adManager, null);
        AdManager.setAdData(adManager, null);
        AdManager.setAdCallback(adManager, null);
    }
}
