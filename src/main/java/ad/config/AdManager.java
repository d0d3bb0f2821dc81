/*
 * Process-wide access point to one shared AdHolder; reset releases it, and its setters are then
 * ignored until its init runs.
 */
package ad.config;

public class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    public static final AdHolder HOLDER = new AdHolder();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        HOLDER.release();
    }

    public AdHolder getHolder() {
        return HOLDER;
    }

}
