/*
 * Throttles repeated actions by comparing the current time against one shared timestamp held by a
 * lazily created singleton. Every check records the current time, even when it fails, so calls
 * kept closer together than the interval keep failing.
 */
package app.devtools;

public class RateLimiter {
    public static RateLimiter sManager;

    public static final long DEFAULT_INTERVAL_MS = 1000;
    public static final long MIN_INTERVAL_MS = 500;

    public long lastTimestamp = 0;

    public static synchronized RateLimiter getManager() {
        if (sManager == null) {
            sManager = new RateLimiter();
        }

        return sManager;
    }

    /**
     * With a 1000 ms interval, calls at 0, 600, 1200 and 2300 ms return true, false, false, true:
     * the call at 1200 is only 600 ms after the one at 600.
     */
    public boolean checkInterval(long msInterval) {
        long now = System.currentTimeMillis();
        if (now - lastTimestamp >= msInterval) {
            lastTimestamp = now;

            return true;
        }

        lastTimestamp = now;

        return false;
    }

    /**
     * Gates at MIN_INTERVAL_MS, 500 ms, with the same update-on-every-call rule.
     */
    public boolean checkDefaultInterval() {
        long now = System.currentTimeMillis();
        if (now - lastTimestamp >= MIN_INTERVAL_MS) {
            lastTimestamp = now;
            return true;
        }

        lastTimestamp = now;
        return false;
    }
}
