/*
 * Wraps a thread-safe string map together with an expiry value, where NO_EXPIRY means entries do
 * not expire.
 */
package net.jalvovia.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestCache {
	public static final long NO_EXPIRY = -1;
	public static final long DEFAULT_TIMEOUT_MS = 10000;

	/**
	 * Because this is a ConcurrentHashMap, passing a null key or value to get, put or remove
	 * throws NullPointerException.
	 */
	public Map<String, String> store;

	// cache expired time,-1 indicate that cache would not be expired.
	public long expiry;

	public RequestCache() {
		store = new ConcurrentHashMap<String, String>();

		expiry = NO_EXPIRY;
	}

	public String get(String key) {
		return store.get(key);
	}

	public String remove(String key) {
		return store.remove(key);
	}

	public String put(String key, String value) {
		return store.put(key, value);
	}

	public long getExpiry() {
		return expiry;
	}

	public void setExpiry(long expiry) {
		this.expiry = expiry;
	}

	public Map<String, String> getStore() {
		return store;
	}
}
