package app.net.cache;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.CacheControl;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Pairs the request to send with the cached response to use. A null networkRequest means no
 * network call, a null cacheResponse means no cached copy, and both null means the request cannot
 * be served.
 */
public final class CacheStrategy {

    public final Request networkRequest;
    public final Response cacheResponse;

    public CacheStrategy(Request networkRequest, Response cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Only the listed status codes pass; 302 and 307 also need an Expires header or one of the
     * cache-control flags checked below. MD() on either side then still rejects the response.
     */
    public static boolean isCacheable(Response response, Request request) {
        // Always go to network for uncacheable response codes.
        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;   // These codes can be cached unless headers forbid it.
            case 302:
            case 307:
                // These codes can only be cached with the right response headers.
                if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds() != -1
                        || response.cacheControl().isPublic()
                        || response.cacheControl().isPrivate()) {
                    break;
                }
                return false;
            default:
                // All other codes cannot be cached.
                return false;
        }
        // A 'no-store' directive on request or response prevents the response from being cached.
        return !response.cacheControl().noStore() && !request.cacheControl().noStore();
    }

    /**
     * Builds a {@link CacheStrategy} from a request and its cached response.
     */
    public static class CacheStrategyFactory {
        public final long nowMillis;
        public final Request request;
        public final Response cacheResponse;
        /**
         * The server's time when the cached response was served, if known.
         */
        public Date servedDate;
        public String servedDateString;

        /**
         * The last modified date of the cached response, if known.
         */
        public Date lastModified;
        public String lastModifiedString;

        /**
         * The expiration date of the cached response, if known.
         */
        public Date expires;

        /**
         * The time when the request of the cached response was sent.
         */
        public long sentRequestMillis;

        /**
         * The time when the cached response was received.
         */
        public long receivedResponseMillis;

        /**
         * Etag of the cached response.
         */
        public String etag;

        /**
         * Age of the cached response.
         */
        public int ageSeconds = -1;

        /**
         * With a null cacheResponse every field keeps its default. If a header repeats, the last
         * occurrence wins because each match overwrites the field.
         */
        public CacheStrategyFactory(long nowMillis, Request request, Response cacheResponse) {
            this.nowMillis = nowMillis;
            this.request = request;
            this.cacheResponse = cacheResponse;

            if (cacheResponse != null) {
                this.sentRequestMillis = cacheResponse.sentRequestAtMillis();
                this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis();
                Headers headers = cacheResponse.headers();
                for (int i = 0, size = headers.size(); i < size; i++) {
                    String fieldName = headers.name(i);
                    String value = headers.value(i);
                    if ("Date".equalsIgnoreCase(fieldName)) {
                        servedDate = HttpDate.parse(value);
                        servedDateString = value;
                    } else if ("Expires".equalsIgnoreCase(fieldName)) {
                        expires = HttpDate.parse(value);
                    } else if ("Last-Modified".equalsIgnoreCase(fieldName)) {
                        lastModified = HttpDate.parse(value);
                        lastModifiedString = value;
                    } else if ("ETag".equalsIgnoreCase(fieldName)) {
                        etag = value;
                    } else if ("Age".equalsIgnoreCase(fieldName)) {
                        // -1 is both the fallback passed here and the value calculateAge treats as
                        // no Age header.
                        ageSeconds = HttpHeaders.parseSeconds(value, -1);
                    }
                }
            }
        }

        /**
         * Returns a strategy to use assuming the request can use the network.
         */
        private CacheStrategy getCandidate() {
            // No cached response.
            if (cacheResponse == null) {
                return new CacheStrategy(request, null);
            }

            // Drop the cached response if it's missing a required handshake.
            if (request.isHttps() && cacheResponse.handshake() == null) {
                return new CacheStrategy(request, null);
            }

            // If this response shouldn't have been stored, it should never be used as a response source.
            if (!isCacheable(cacheResponse, request)) {
                return new CacheStrategy(request, null);
            }

            CacheControl requestCaching = request.cacheControl();
            if (requestCaching.noCache()) {
                return new CacheStrategy(request, null);
            }

            // Age and freshness are computed only after every rejection above has passed.
            long ageMillis = calculateAge();
            long freshMillis = computeFreshnessLifetime();

            // The request's QD() can only shorten the freshness window, never lengthen it.
            if (requestCaching.maxAgeSeconds() != -1) {
                freshMillis = Math.min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds()));
            }

            long minFreshMillis = 0;
            if (requestCaching.minFreshSeconds() != -1) {
                minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds());
            }

            // The cache alone is used while age plus min-fresh stays strictly below freshness.
            // Example: age 50000 ms, fresh 60000 ms, min-fresh 15000 ms gives 65000 < 60000, which
            // fails, so a network request is made.
            if (!requestCaching.noCache()
                    && ageMillis + minFreshMillis < freshMillis) {
                return new CacheStrategy(null, cacheResponse);

            }

            // The cached copy is still returned so the caller has it alongside the network
            // request.
            return new CacheStrategy(request, cacheResponse);
        }

        /**
         * Returns true if the cached response has neither a max age nor an expiration date.
         */
        private boolean hasNoExpiration() {
            return cacheResponse.cacheControl().maxAgeSeconds() == -1 && expires == null;
        }

        /**
         * Returns the current age of the response, in milliseconds.
         */
        private long calculateAge() {
            long apparentReceivedAge = 0;
            if (servedDate != null) {
                apparentReceivedAge = Math.max(0, receivedResponseMillis - servedDate.getTime());
            }
            long receivedAge = apparentReceivedAge;
            if (ageSeconds != -1) {
                receivedAge = Math.max(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds));
            }

            long responseDuration = receivedResponseMillis - sentRequestMillis;
            long residentDuration = nowMillis - receivedResponseMillis;
            return receivedAge + responseDuration + residentDuration;
        }

        /**
         * Returns the max age of the request's cache control in milliseconds, or 0 if it has none.
         */
        private long computeFreshnessLifetime() {
            CacheControl requestCaching = request.cacheControl();
            if (requestCaching.maxAgeSeconds() != -1) {
                return TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds());
            }

            return 0;
        }

        /**
         * Applies the request's OD() flag on top of getCandidate. A candidate that needs no
         * network passes through unchanged.
         */
        public CacheStrategy get() {
            CacheStrategy candidate = getCandidate();

            if (candidate.networkRequest != null && request.cacheControl().onlyIfCached()) {
                // We're forbidden from using the network and the cache is insufficient.
                return new CacheStrategy(null, null);
            }

            return candidate;
        }
    }
}
