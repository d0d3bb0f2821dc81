/*
 * Lazily builds and caches two Retrofit instances, one per base URL, each with one service proxy:
 * getUnionApi() goes through getConfigRetrofit() and getMainApi() through getStoreRetrofit(). Each
 * getter uses double-checked locking, so the first caller builds the object and later callers get
 * the cached one. Service getters lock their interface class and may then take Retrofit.class,
 * which the builders and reset() lock. After reset(), a caller still holding an older AdConfigApi
 * keeps sending through the old config instance.
 */
package app.network;

import retrofit2.Retrofit;

/**
 * API 客户端（单例模式）
 * 支持两个基础 URL
 */
public class ApiClient {

    private static final String BASE_URL_CONFIG = ServerUrl.of("http://config.example");
    private static final String BASE_URL_STORE = ServerUrl.of("https://store.example");

    /**
     * All four fields start null and are set only by the getters below, except that reset() also
     * replaces configRetrofit; being public, a direct read before the first getter call sees null.
     */
    public static Retrofit configRetrofit;
    public static Retrofit storeRetrofit;
    public static AdConfigApi configApi;
    public static AdServingApi storeApi;

    /**
     * 获取 BASE_URL_CONFIG 的 API 服务
     */
    public static AdConfigApi getUnionApi() {
        // The unlocked check skips the lock once the service exists, and the check inside the lock
        // stops a second thread that also saw null from creating another proxy.
        if (configApi == null) {
            synchronized (AdConfigApi.class) {
                if (configApi == null) {
                    // Retrofit.create returns a proxy for AdConfigApi whose calls go to
                    // BASE_URL_CONFIG; getConfigRetrofit() may take Retrofit.class here while
                    // AdConfigApi.class is held.
                    configApi = getConfigRetrofit().create(AdConfigApi.class);
                }
            }
        }
        return configApi;
    }

    /**
     * 获取 BASE_URL_STORE 的 API 服务
     */
    public static AdServingApi getMainApi() {
        if (storeApi == null) {
            synchronized (AdServingApi.class) {
                if (storeApi == null) {
                    storeApi = getStoreRetrofit().create(AdServingApi.class);
                }
            }
        }
        return storeApi;
    }

    /**
     * 获取 BASE_URL_CONFIG 的 Retrofit 实例
     */
    public static Retrofit getConfigRetrofit() {
        if (configRetrofit == null) {
            // Both builders here, reset() and every builder in MultiApiClient share the Retrofit.class
            // lock.
            synchronized (Retrofit.class) {
                if (configRetrofit == null) {
                    // Retrofit tries call adapters in the order added, so RxJava2 return types are
                    // matched before LiveDataCallAdapterFactory is asked.
                    configRetrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL_CONFIG)
                            .client(NetworkConfig.createHttpClient())
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build();
                }
            }
        }
        return configRetrofit;
    }

    /**
     * 获取 BASE_URL_STORE 的 Retrofit 实例
     */
    public static Retrofit getStoreRetrofit() {
        if (storeRetrofit == null) {
            synchronized (Retrofit.class) {
                if (storeRetrofit == null) {
                    storeRetrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL_STORE)
                            .client(NetworkConfig.createHttpClient())
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build();
                }
            }
        }
        return storeRetrofit;
    }

    /**
     * 重新创建 BASE_URL_CONFIG 的 Retrofit 实例，并清除其 API 服务缓存
     */
    public static void reset() {
        // Unlike the lazy getters, this always builds a new instance, even if none had been built
        // yet.
        synchronized (Retrofit.class) {
            configRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL_CONFIG)
                    .client(NetworkConfig.createHttpClient())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
            // Cleared so that the next getUnionApi() creates the service from the new instance.
            // storeRetrofit and storeApi stay as they are.
            configApi = null;
        }
    }

    /**
     * 获取 BASE_URL_CONFIG
     */
    public static String getBaseUrl() {
        return BASE_URL_CONFIG;
    }

    /**
     * 获取 BASE_URL_STORE
     */
    public static String getStoreUrl() {
        return BASE_URL_STORE;
    }
}
