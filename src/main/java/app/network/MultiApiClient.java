/*
 * Lazily builds and caches four Retrofit instances (config, store, reader, and a second store
 * instance) and one service proxy per getter: getConfigApi() uses the config instance,
 * getBookApi() the store instance, getFreeapkBookApi() the second store instance and
 * getVolcanoApi() the reader instance. Its fields are separate from ApiClient's, so each class
 * builds its own instances and a reset() in one leaves the other's unchanged. Every getter uses
 * double-checked locking; builders and reset() lock Retrofit.class, while service getters lock
 * their interface class and may then take Retrofit.class.
 */
package app.network;

import retrofit2.Retrofit;

/**
 * 多 API 客户端管理
 */
public class MultiApiClient {

    // API 基础 URL
    private static final String BASE_URL_CONFIG = ServerUrl.of("http://config.example");
    /**
     * BASE_URL_STORE is used by both storeRetrofit and storeRetrofitAlt.
     */
    private static final String BASE_URL_STORE = ServerUrl.of("https://store.example");
    private static final String BASE_URL_READER = ServerUrl.of("http://reader.example");

    // 单例 Retrofit 实例
    public static Retrofit configRetrofit;
    /**
     * Each Retrofit field is null until its getter runs; only storeRetrofit is replaced later, by
     * reset().
     */
    public static Retrofit storeRetrofit;
    public static Retrofit readerRetrofit;

    // API 服务实例
    public static AdConfigApi configApi;
    public static ApiService storeBookApi;
    public static FreebookApi storeSecondaryApi;
    /**
     * Built by getStoreRetrofitAlt() for the same store URL but as its own object, with its own
     * result of NetworkConfig.createHttpClient().
     */
    public static Retrofit storeRetrofitAlt;
    public static CompetitionApi readerApi;

    public static final boolean verbose = false;

    /**
     * 获取 BASE_URL_CONFIG 的 API 服务
     */
    public static AdConfigApi getConfigApi() {
        // The AdConfigApi.class lock is shared with ApiClient.getUnionApi(), so first calls from
        // either class wait on each other.
        if (configApi == null) {
            synchronized (AdConfigApi.class) {
                if (configApi == null) {
                    // Uses this class's getConfigRetrofit(), not ApiClient's, so although the lock
                    // is shared, the two getters create proxies on two different Retrofit
                    // instances.
                    configApi = getConfigRetrofit().create(AdConfigApi.class);
                }
            }
        }
        return configApi;
    }

    /**
     * 获取 BASE_URL_STORE 的 ApiService 服务
     */
    public static ApiService getBookApi() {
        if (storeBookApi == null) {
            // Each service getter locks its own interface class, so creating different services
            // does not block one another. All builders lock Retrofit.class.
            synchronized (ApiService.class) {
                // Rechecked under the lock so only one of the threads that saw null creates the
                // proxy.
                if (storeBookApi == null) {
                    // 使用 getStoreRetrofit() 的 Retrofit 实例
                    storeBookApi = getStoreRetrofit().create(ApiService.class);
                }
            }
        }
        return storeBookApi;
    }

    /**
     * 获取 BASE_URL_STORE 的 FreebookApi 服务（使用单独的 Retrofit 实例）
     */
    public static FreebookApi getFreeapkBookApi() {
        if (storeSecondaryApi == null) {
            synchronized (FreebookApi.class) {
                if (storeSecondaryApi == null) {
                    // Goes through getStoreRetrofitAlt(), so this proxy never uses the instance
                    // that reset() replaces.
                    storeSecondaryApi = getStoreRetrofitAlt().create(FreebookApi.class);
                }
            }
        }
        return storeSecondaryApi;
    }

    /**
     * 获取 BASE_URL_STORE 的另一个 Retrofit 实例
     */
    public static Retrofit getStoreRetrofitAlt() {
        if (storeRetrofitAlt == null) {
            synchronized (Retrofit.class) {
                if (storeRetrofitAlt == null) {
                    // Same URL, converter and call adapter order as getStoreRetrofit()'s instance,
                    // but a separate object.
                    storeRetrofitAlt = new Retrofit.Builder()
                            .baseUrl(BASE_URL_STORE)
                            .client(NetworkConfig.createHttpClient())
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build();
                }
            }
        }
        return storeRetrofitAlt;
    }

    /**
     * 获取 BASE_URL_READER 的 API 服务
     */
    public static CompetitionApi getVolcanoApi() {
        if (readerApi == null) {
            synchronized (CompetitionApi.class) {
                if (readerApi == null) {
                    // Creating the proxy may first build readerRetrofit, taking Retrofit.class
                    // inside the CompetitionApi.class lock.
                    readerApi = getReaderRetrofit().create(CompetitionApi.class);
                }
            }
        }
        return readerApi;
    }

    /**
     * 获取 BASE_URL_CONFIG 的 Retrofit 实例
     */
    public static Retrofit getConfigRetrofit() {
        if (configRetrofit == null) {
            synchronized (Retrofit.class) {
                if (configRetrofit == null) {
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
     * 获取 BASE_URL_READER 的 Retrofit 实例
     */
    public static Retrofit getReaderRetrofit() {
        if (readerRetrofit == null) {
            synchronized (Retrofit.class) {
                if (readerRetrofit == null) {
                    // Retrofit matches RxJava2CallAdapterFactory before
                    // LiveDataCallAdapterFactory, since adapters are tried in the order added.
                    readerRetrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL_READER)
                            .client(NetworkConfig.createHttpClient())
                            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .build();
                }
            }
        }
        return readerRetrofit;
    }

    /**
     * 重新创建 BASE_URL_STORE 的 Retrofit 实例，并清除 ApiService 服务缓存
     */
    public static void reset() {
        synchronized (Retrofit.class) {
            // A caller that fetched storeBookApi before this keeps using the old instance;
            // configRetrofit, readerRetrofit and storeRetrofitAlt are left unchanged.
            storeRetrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL_STORE)
                    .client(NetworkConfig.createHttpClient())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build();
            // Cleared so that the next getBookApi() builds from the new instance.
            // storeSecondaryApi keeps its service because it depends on storeRetrofitAlt.
            storeBookApi = null;
        }
    }

    /**
     * 获取 BASE_URL_CONFIG
     */
    public static String getConfigUrl() {
        return BASE_URL_CONFIG;
    }

    /**
     * 获取 BASE_URL_STORE
     */
    public static String getStoreUrl() {
        return BASE_URL_STORE;
    }

    /**
     * 获取 BASE_URL_READER
     */
    public static String getReaderUrl() {
        return BASE_URL_READER;
    }

    /**
     * 获取基础 URL（BASE_URL_STORE）
     */
    public static String getBaseUrl() {
        // Returns the same value as getStoreUrl().
        return BASE_URL_STORE;
    }
}
