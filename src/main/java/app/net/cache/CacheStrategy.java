package app.net.cache;

import i.F;
import i.T;
import i.Y;
import i.a.d.e_2;
import i.a.d.f_2;
import i.i_2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Pairs the request to send with the cached response to use. A null networkRequest means no
 * network call, a null cacheResponse means no cached copy, and both null means the request cannot
 * be served.
 */
public final class CacheStrategy {

    public final T networkRequest;
    public final Y cacheResponse;

    public CacheStrategy(T networkRequest, Y cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Only the listed status codes pass; 302 and 307 also need an Expires header or one of the
     * cache-control flags checked below. MD() on either side then still rejects the response.
     */
    public static boolean isCacheable(Y response, T request) {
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
                if (response.header("Expires") != null || response.cacheControl().QD() != -1
                        || response.cacheControl().PD()
                        || response.cacheControl().isPrivate()) {
                    break;
                }
                return false;
            default:
                // All other codes cannot be cached.
                return false;
        }
        // A 'no-store' directive on request or response prevents the response from being cached.
        return !response.cacheControl().MD() && !request.cacheControl().MD();
    }

    /**
     * Builds a {@link CacheStrategy} from a request and its cached response.
     */
    public static class CacheStrategyFactory {
        public final long nowMillis;
        public final T request;
        public final Y cacheResponse;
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
        public CacheStrategyFactory(long nowMillis, T request, Y cacheResponse) {
            this.nowMillis = nowMillis;
            this.request = request;
            this.cacheResponse = cacheResponse;

            if (cacheResponse != null) {
                this.sentRequestMillis = cacheResponse.sF();
                this.receivedResponseMillis = cacheResponse.rF();
                F headers = cacheResponse.headers();
                for (int i = 0, size = headers.size(); i < size; i++) {
                    String fieldName = headers.ve(i);
                    String value = headers.we(i);
                    if ("Date".equalsIgnoreCase(fieldName)) {
                        servedDate = e_2.parse(value);
                        servedDateString = value;
                    } else if ("Expires".equalsIgnoreCase(fieldName)) {
                        expires = e_2.parse(value);
                    } else if ("Last-Modified".equalsIgnoreCase(fieldName)) {
                        lastModified = e_2.parse(value);
                        lastModifiedString = value;
                    } else if ("ETag".equalsIgnoreCase(fieldName)) {
                        etag = value;
                    } else if ("Age".equalsIgnoreCase(fieldName)) {
                        // -1 is both the fallback passed here and the value calculateAge treats as
                        // no Age header.
                        ageSeconds = f_2.D(value, -1);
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
            if (request.HE() && cacheResponse.Zb() == null) {
                return new CacheStrategy(request, null);
            }

            // If this response shouldn't have been stored, it should never be used as a response source.
            if (!isCacheable(cacheResponse, request)) {
                return new CacheStrategy(request, null);
            }

            i_2 requestCaching = request.cacheControl();
            if (requestCaching.LD()) {
                return new CacheStrategy(request, null);
            }

            // Age and freshness are computed only after every rejection above has passed.
            long ageMillis = calculateAge();
            long freshMillis = computeFreshnessLifetime();

            // The request's QD() can only shorten the freshness window, never lengthen it.
            if (requestCaching.QD() != -1) {
                freshMillis = Math.min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.QD()));
            }

            long minFreshMillis = 0;
            if (requestCaching.RD() != -1) {
                minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.RD());
            }

            // The cache alone is used while age stays strictly below freshness plus min-fresh.
            // Example: age 50000 ms, fresh 60000 ms, min-fresh 15000 ms gives 50000 < 75000, so no
            // network request is made.
            if (!requestCaching.LD()
                    && ageMillis < freshMillis + minFreshMillis) {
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
            return cacheResponse.cacheControl().QD() == -1 && expires == null;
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
            i_2 requestCaching = request.cacheControl();
            if (requestCaching.QD() != -1) {
                return TimeUnit.SECONDS.toMillis(requestCaching.QD());
            }

            return 0;
        }

        /**
         * Applies the request's OD() flag on top of getCandidate. A candidate that needs no
         * network passes through unchanged.
         */
        public CacheStrategy get() {
            CacheStrategy candidate = getCandidate();

            if (candidate.networkRequest != null && request.cacheControl().OD()) {
                // We're forbidden from using the network and the cache is insufficient.
                return new CacheStrategy(null, null);
            }

            return candidate;
        }
    }
}
