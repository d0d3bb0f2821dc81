/*
 * Holds the description of one HTTP request as mutable builder state and turns it into a call on
 * the Retrofit `HttpApi` interface. That state covers the URL, the method, the query, form and
 * header maps, an optional raw body, and optional cache, retry and repeat configs. `enqueue`
 * chooses its path from which of the retry and repeat configs are set: a direct asynchronous call,
 * a retry through `RetryAfterNetOkController`, or scheduled repetition through
 * `RepeatRequestController` with a plain or retrying task. The retry and repeat paths first add
 * the config key as a header. `execute2` is the blocking path and rejects both configs.
 * `buildCall` rebuilds the client and the Retrofit instance on every call, so changes made between
 * calls take effect.
 */
package com.cs.bd.commerce.util.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.commerce.util.retrofit.cache.CustomCacheInterceptor;

import app.devtools.AlarmHandler;

import commerce.http.HttpApi;
import commerce.http.HttpManager;
import sdk.core.base.common.util.http.RepeatRequestTask;
import sdk.core.base.common.util.http.RepeatRetryRequestTask;
import sdk.core.base.common.util.http.RetryRequestTask;
import commerce.http.interceptor.RepeatRequestController;
import commerce.http.interceptor.RetryAfterNetOkController;

import okhttp3.Cache;
import okhttp3.CacheControl;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 封装了网络请求
 */
public class RetrofitRequest {
    
    /**
     * In `buildCall`, any value other than `get`, `post` or `put` takes the delete branch.
     */
    public static enum Method {
        get, post, put, delete
    }
    
    /**
     * In `enqueueCall`, this raw callback takes precedence over `mResponseCallback` when both are
     * set.
     */
    public Callback mCallback;
    
    public String mUrl;
    
    public Method mMethod;
    
    public Map<String, String> mQueries;
    
    public Map<String, String> mFormFields;
    
    public Map<String, String> mHeaders;
    
    public RequestBody mRequestBody;
    
    public CacheConfig mCacheConfig;
    
    public RetryConfig mRetryConfig;
    
    public RepeatConfig mRepeatConfig;
    
    public RetrofitProxy.ResponseCallback mResponseCallback;

    public RetrofitRequest(String url, Method method) {
        mUrl = url;
        mMethod = method;
    }
    
    /**
     * The two configs select one of four paths. Neither set means a single call. Retry only goes
     * through the retry controller. Repeat only uses a plain repeat task. Both set uses a repeat
     * task that also retries.
     */
    public void enqueue(Context context) {
        if (mRepeatConfig == null && mRetryConfig == null) {
            //不重试也不重复
            enqueueCall(context);
        } else if (mRepeatConfig == null && mRetryConfig != null) {
            //重试
            enqueueWithRetry(context);
        } else if (mRepeatConfig != null && mRetryConfig == null) {
            //重复
            enqueueRepeat(context, new RepeatRequestTask(this, context));
        } else {
            //重复并重试
            enqueueRepeat(context, new RepeatRetryRequestTask(this, context));
        }
    }

    /**
     * `buildCall` runs before the callback check, so the exception for a missing callback is
     * thrown only after the call has been built.
     */
    public void enqueueCall(Context context) {
        Call request = buildCall(context);
        if (mCallback != null) {
            request.enqueue(mCallback);
        } else if (mResponseCallback != null) {
            request.enqueue(new RetrofitProxy.CallbackAdapter<>(mResponseCallback));
        } else {
            throw new IllegalArgumentException("执行enqueue方法，callback不能为空！");
        }
    }

    /**
     * The retry key both tags the request header and identifies the retry inside the controller,
     * and `mRetryCount` sets the limit.
     */
    public void enqueueWithRetry(Context context) {
        String key = mRetryConfig.mKey;
        int limit = mRetryConfig.mRetryCount;
        // This writes into `mHeaders`, so the header stays on the request, and enqueuing again
        // simply overwrites the same entry.
        addHeader("retry_after_net_ok_key", key);
        RetryAfterNetOkController
                .getInstance(context)
                .callWithRetry(key, limit, new RetryRequestTask(this, context));
    }

    /**
     * The controller runs the given task on each repetition; `cancelRepeat` later stops it using
     * the same key.
     */
    public void enqueueRepeat(Context context, Runnable runnable) {
        SharedPreferences preferences = mRepeatConfig.mPreferences;
        AlarmHandler policy = mRepeatConfig.mPolicy;
        int repeatCount = mRepeatConfig.mRepeatCount;
        long delay = mRepeatConfig.mDelay;
        long interval = mRepeatConfig.mInterval;
        String key = mRepeatConfig.mKey;
        // The header is added before scheduling, so every repeated call carries the key.
        addHeader("repeat_request_key", key);
        RepeatRequestController
                .getInstance()
                .callRepeat(preferences, policy, repeatCount, delay, interval, key, runnable);
    }

    /**
     * This blocks until the response arrives and throws the transport's `IOException` directly; no
     * callback is involved.
     */
    public Response execute2(Context context) throws IOException {
        if (mRetryConfig != null) {
            throw new IllegalArgumentException("execute方法不支持RequestFailRetry");
        }
        if (mRepeatConfig != null) {
            throw new IllegalArgumentException("execute方法不支持RequestRepeat");
        }
        return buildCall(context).execute();

    }
    
    /**
     * The map is created on first use, and putting an existing key replaces its value.
     */
    public RetrofitRequest addFormField(String key, String value) {
        if (mFormFields == null) {
            mFormFields = new HashMap<String, String>();
        }
        mFormFields.put(key, value);
        return this;
    }

    public RetrofitRequest setResponseCallback(RetrofitProxy.ResponseCallback<ResponseBody> responseCallback) {
        mResponseCallback = responseCallback;
        return this;
    }

    public RetrofitRequest addHeader(String key, String value) {
        if (mHeaders == null) {
            mHeaders = new HashMap<String, String>();
        }
        mHeaders.put(key, value);
        return this;
    }

    public RetrofitRequest addQuery(String key, String value) {
        if (mQueries == null) {
            mQueries = new HashMap<>();
        }
        mQueries.put(key, value);
        return this;
    }

    /**
     * `setCallback` and `setResponseCallback` are independent fields, and `enqueueCall` uses
     * `mCallback` first.
     */
    public RetrofitRequest setCallback(Callback<ResponseBody> callback) {
        mCallback = callback;
        return this;
    }

    /**
     * The caller's map is stored as is, so a later `addFormField` writes into that same map, and
     * passing null brings back lazy creation.
     */
    public RetrofitRequest setFormFields(Map<String, String> formFields) {
        mFormFields = formFields;
        return this;
    }

    public RetrofitRequest setQueries(Map<String, String> queries) {
        mQueries = queries;
        return this;
    }

    public RetrofitRequest setHeaders(Map<String, String> headers) {
        mHeaders = headers;
        return this;
    }

    /**
     * Repetition is cancelled by the config key; without a repeat config nothing happens.
     */
    public void cancelRepeat() {
        if (mRepeatConfig != null) {
            RepeatRequestController.getInstance().cancel(mRepeatConfig.mKey);
        }
    }

    public Call buildCall(Context activity) {
        OkHttpClient httpClient = HttpManager.getInstance(activity).get();
        if (mCacheConfig != null) {
            // `newBuilder` derives a separate client, so the cache interceptor applies only to
            // this call and the shared client from `HttpManager` is unchanged.
            httpClient = httpClient.newBuilder().addInterceptor(
                    new CustomCacheInterceptor.Builder(activity, mCacheConfig.mCacheType)
                            .setStrategy(mCacheConfig.mCacheStrategy)
                            .setKey(mCacheConfig.mCacheKey)
                            .setCache(mCacheConfig.mCache)
                            .build()
            ).build();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(mUrl.substring(0, mUrl.lastIndexOf("/") + 1))
                .build();
        // Null maps are replaced with empty ones because the maps are passed straight into the
        // `HttpApi` methods; the replacement stays on the request.
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        // A GET sends only the queries; the form fields and the raw body are ignored.
        if (mMethod == Method.get) {
            if (mQueries == null) {
                mQueries = new HashMap<>();
            }
            return retrofit.create(HttpApi.class).getWithQuery(mUrl, mHeaders, mQueries);
        } else if (mMethod == Method.post) {
            // For post, put and delete, a raw body takes priority over form fields, and form
            // fields are used only when no body is set.
            if (mRequestBody != null) {
                return retrofit.create(HttpApi.class).postBody(mUrl, mHeaders, mRequestBody);
            } else {
                if (mFormFields == null) {
                    mFormFields = new HashMap<>();
                }
                return retrofit.create(HttpApi.class).postForm(mUrl, mHeaders, mFormFields);
            }
        } else if (mMethod == Method.put) {
            if (mRequestBody != null) {
                return retrofit.create(HttpApi.class).putBody(mUrl, mHeaders, mRequestBody);
            } else {
                if (mFormFields == null) {
                    mFormFields = new HashMap<>();
                }
                return retrofit.create(HttpApi.class).putForm(mUrl, mHeaders, mFormFields);
            }
        } else {
            if (mRequestBody != null) {
                return retrofit.create(HttpApi.class).deleteBody(mUrl, mHeaders, mRequestBody);
            } else {
                if (mFormFields == null) {
                    mFormFields = new HashMap<>();
                }
                return retrofit.create(HttpApi.class).deleteForm(mUrl, mHeaders, mFormFields);
            }
        }
    }

    public RetrofitRequest setRequestBody(RequestBody requestBody) {
        mRequestBody = requestBody;
        return this;
    }

    public RetrofitRequest setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
        return this;
    }

    /**
     * 在请求失败后才进行重新请求.
     */
    public RetrofitRequest setRetryConfig(RetryConfig retryConfig) {
        mRetryConfig = retryConfig;
        return this;
    }

    /**
     * 定时重复进行请求.
     */
    public RetrofitRequest setRepeatConfig(RepeatConfig repeatConfig) {
        mRepeatConfig = repeatConfig;
        return this;
    }

    /**
     * The cache type, strategy and key are fixed at construction. The `Cache` is optional and set
     * separately, and it is passed to the interceptor builder even when it is null.
     */
    public static class CacheConfig {
        public CustomCacheInterceptor.CacheType mCacheType;
        public CacheControl mCacheStrategy;
        public Cache mCache;
        public String mCacheKey;

        public CacheConfig(CustomCacheInterceptor.CacheType cacheType, CacheControl cacheStrategy, String cacheKey) {
            mCacheType = cacheType;
            mCacheStrategy = cacheStrategy;
            mCacheKey = cacheKey;
        }
        public CacheConfig setCache(Cache cache) {
            mCache = cache;
            return this;
        }
    }

    /**
     * The key identifies this retry in `RetryAfterNetOkController` and is sent as the
     * `retry_after_net_ok_key` header.
     */
    public static class RetryConfig {
        public String mKey;
        public int mRetryCount;

        public RetryConfig(String key, int retryCount) {
            mKey = key;
            mRetryCount = retryCount;
        }
    }

    /**
     * @see RepeatRequestController#callRepeat(SharedPreferences, AlarmHandler, int, long, long, String, Runnable)
     */
    public static class RepeatConfig {
        /**
         * Every value is handed unchanged to `RepeatRequestController.callRepeat`, and the key
         * also serves as the repeat header and the cancellation handle.
         */
        public RepeatConfig(SharedPreferences preferences, AlarmHandler policy, int repeatCount, long delay, long interval, String key) {
            mPreferences = preferences;
            mPolicy = policy;
            mRepeatCount = repeatCount;
            mDelay = delay;
            mInterval = interval;
            mKey = key;
        }
        public SharedPreferences mPreferences;
        public AlarmHandler mPolicy;
        public int mRepeatCount;
        public long mDelay;
        public long mInterval;
        public String mKey;
    }
}
