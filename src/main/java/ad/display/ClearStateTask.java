/*
 * Resets all five click-pairing fields of a ClickTracker to null or false, so a stale URI or ad
 * binding cannot pair with a later event.
 */
package ad.display;

public class ClearStateTask implements Runnable {

    public final ClickTracker clickTracker;

    public ClearStateTask(ClickTracker clickTracker) {

        this.clickTracker = clickTracker;
    }

    @Override
    public void run() {

        ClickTracker.setLastUri(clickTracker, null);
        ClickTracker.setHasClicked(clickTracker, false);
        ClickTracker.setTitle(clickTracker, null);
        ClickTracker.setBannerUrl(clickTracker, null);
        ClickTracker.setIconUrl(clickTracker, null);
    }
}
