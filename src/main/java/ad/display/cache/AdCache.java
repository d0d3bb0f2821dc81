/*
 * Holds the callback type that an ad data request answers through: onFailure with a code, or
 * onSuccess with the body.
 */
package ad.display.cache;

/**
 * Ad data kept between requests.
 */
public class AdCache {

    /**
     * Answer of one ad data request: the response body, or the failure code.
     */
    public abstract static class AdRequestCallback {

        public abstract void onFailure(int code);

        public abstract void onSuccess(String response);
    }
}
