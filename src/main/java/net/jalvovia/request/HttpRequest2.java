package net.jalvovia.request;

import net.jalvovia.task.ResultCallback;
import net.jalvovia.task.TaskListener;
import net.jalvovia.task.filter.HeaderFilter;
import net.jalvovia.operator.ByteArrayOperator;
import net.jalvovia.operator.ResponseOperator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Mutable description of one request: URLs, body, headers, timeouts, retry counters and callbacks.
 * Only the cancel flag is accessed under a lock.
 */
public class HttpRequest2 {

    public static final int TYPE_GET = 0x0; // GET 请求方式
    public static final int TYPE_POST = 0x1; // POST 请求方式
    public static final int TYPE_PUT = 0x2; // PUT 请求方式
    public static final int DEFAULT_READ_TIMEOUT = 30 * 1000; // Default read timeout for an HttpRequest
    public static final int DEFAULT_CONNECT_TIMEOUT = 15 * 1000; // Default connect timeout for an HttpRequest
    /**
     * Marks currentRetries as not yet set; getCurrentRetries replaces it with defaultRetries on
     * the first read.
     */
    public static final int UNSET = -1;

    public URI proxyUrl;//代理地址
    public byte[] postData; // Data for a POST request.
    //URL(s)
    public List<URI> urls;//请求地址
    public URI redirectUrl;//重定向URL

    /**
     * Stays null until getOperator is called, which then installs a ByteArrayOperator.
     */
    public ResponseOperator operator;

    public ResultCallback listener; // Listener for query progress
    public TaskListener mReceiver; // Receiver for the result of the query.
    public HashMap<String, String> params; // Any parameters to append to the URL.

    // Custom headers
    public List<Header> headers;
    //重试相关属性
    public int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    public int readTimeout = DEFAULT_READ_TIMEOUT;

    public int defaultRetries = 2;
    public int currentRetries = UNSET;
    public int counter = 0;

    public boolean mIsCanceled = false;

    public HeaderFilter interceptor;//过滤器

    public final int bufferSize = 8;
    // 最大重试次数
    public int maxRetries = 5;
    public boolean followRedirects = true;
    public boolean storeCookies = false;
    public boolean isLocal = false;

    public long startTime = -1;
    //请求方法，Get,Post,put,
    public int protocol = -1;


    /**
     * @param url 请求地址，包含路径
     * @param postData
     * @param receiver 数据返回接收器
     * @throws IllegalArgumentException
     * @throws URISyntaxException
     */
    public HttpRequest2(String url, byte[] postData, TaskListener receiver) throws IllegalArgumentException, URISyntaxException {
        super();

        // url and receiver are both required; postData may be null.
        if (url == null) {
            throw new IllegalArgumentException("url==null");
        }
        if (receiver == null) {
            throw new IllegalArgumentException("receiver==null");
        }

        // Stores the URL as element 0 of urls, the primary address. A malformed string throws
        // URISyntaxException.
        setUrl(url);

        this.postData = postData;
        this.mReceiver = receiver;
    }

    public HttpRequest2(String url, TaskListener receiver) throws IllegalArgumentException, URISyntaxException {
        this(url, null, receiver);

    }

    @Override
    public HttpRequest2 clone() {
        return null;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public ResultCallback getListener() {
        return listener;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public TaskListener getReceiver() {
        return mReceiver;
    }

    /**
     * Appends to the list. The first URL added becomes the primary one; later ones are returned by
     * getFallbackUrls.
     */
    public void addUrl(String url) throws URISyntaxException {

        if (urls == null) {
            urls = new ArrayList<URI>();
        }
        URI uRI = new URI(url);
        urls.add(uRI);

    }

    public int getMaxRetries() {

        return maxRetries;
    }

    public void setProxyUrl(String proxyUrl) throws URISyntaxException {
        URI uRI = new URI(proxyUrl);
        this.proxyUrl = uRI;
    }

    /**
     * 获取读取超时
     *
     * @return the timeout in milliseconds
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * 获取连接超时
     *
     * @return Returns the connection timeout in milliseconds
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 设置请求post请求类型的数据。
     * Set the data for the request.
     *
     * @param postData
     */
    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    /**
     * Set the current number of retry attempts remaining
     */
    public void setCurrentRetries(int currentRetries) {
        this.currentRetries = currentRetries;
    }

    /**
     * 设置最大重试次数。(1到10次)
     * Set the maximum number of automatic retry attempts (1-10)
     *
     * @param maxRetries
     */
    public void setMaxRetries(int maxRetries) {
        // Values outside 1 to 10 are reset to 5, not clamped. For example, 0 and 11 both give 5.
        if (maxRetries >= 1 && maxRetries <= 10) {
            this.maxRetries = maxRetries;
        } else {
            this.maxRetries = 5;
        }
    }

    /**
     * 设置读取超时
     * Set the read timeout in milliseconds
     *
     * @param readTimeout
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 设置连接超时。
     * Set the connection timeout in milliseconds
     *
     * @param connectTimeout
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * Sets the header filter of this request.
     *
     * @param interceptor
     */
    public void setInterceptor(HeaderFilter interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * 给请求添加请求头
     * Adds a custom header to the request.
     *
     * @param name
     * @param value
     */
    public void addHeader(String name, String value) {
        // Rejects a null name or value. Duplicate names are kept as separate headers, in insertion
        // order.
        if (name == null || value == null) {
            throw new IllegalArgumentException("AddHeader must have name and value");
        }

        Header h = new BasicHeader(name, value);
        if (headers == null) {
            headers = new ArrayList<Header>();
        }
        headers.add(h);
    }

    /**
     * Sets the redirect URL of the request.
     *
     * @param url
     */
    public void setRedirectUrl(URI url) {
        redirectUrl = url;
    }


    /**
     * Cleans up any class specific fields
     * <p>
     * This should be called once this HttpRequest has been fully completed.
     */
    public void cleanup() {

        // Drops all references. Afterwards getUrl returns null and getOperator creates a fresh
        // ByteArrayOperator.
        if (urls != null) {

            urls.clear();
            urls = null;
        }

        if (postData != null) {
            postData = null;
        }

        if (headers != null) {

            headers.clear();
            headers = null;
        }

        if (listener != null) {

            listener = null;
        }

        if (mReceiver != null) {

            mReceiver = null;
        }

        if (interceptor != null) {
            interceptor = null;
        }

        if (operator != null) {
            operator = null;
        }
    }

    /**
     * Set request parameters.
     *
     * @param params
     */
    public void setParams(HashMap<String, String> params) {

        this.params = params;
    }


    /**
     * Synchronized together with isCanceled, so a cancel set on one thread is seen by the thread
     * running the request.
     */
    public synchronized void setCanceled(boolean isCanceled) {
        this.mIsCanceled = isCanceled;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isStoreCookies() {
        return storeCookies;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setStoreCookies(boolean storeCookies) {
        this.storeCookies = storeCookies;
    }

    public List<Header> getHeader() {
        return headers;
    }

    public ResponseOperator getOperator() {
        // Without an explicit operator the body is read into a byte array.
        if (operator == null) {
            ByteArrayOperator operator = new ByteArrayOperator();
            this.operator = operator;
        }

        return operator;
    }

    public byte[] getPostData() {
        return postData;
    }

    public int getProtocol() {
        return protocol;
    }

    public URI getUrl() {
        // Element 0 is the primary URL; returns null when no URL has been set.
        if (urls != null && urls.size() > 0) {
            return urls.get(0);
        } else {
            return null;
        }
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }


    public synchronized boolean isCanceled() {
        return mIsCanceled;
    }

    public void setDefaultRetries(int defaultRetries) {
        this.defaultRetries = defaultRetries;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<URI> getUrls() {
        // Returns the live list, not a copy.
        return urls;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }


    public void setUrl(String url) throws URISyntaxException {
        // A null url is ignored and leaves existing URLs untouched. Otherwise it replaces element
        // 0 and keeps the fallbacks.
        if (url == null) {
            return;
        }
        URI uRI = new URI(url);
        if (urls == null) {
            urls = new ArrayList<URI>();
        }
        if (urls.isEmpty()) {
            urls.add(uRI);
        } else {
            urls.set(0, uRI);
        }
    }

    public List<URI> getFallbackUrls() {
        if (urls != null && urls.size() > 1) {
            // Returns a subList view from index 1, so changes to urls show through. Returns null
            // when there is no fallback.
            return urls.subList(1, urls.size());
        } else {
            return null;
        }

    }


    public HeaderFilter getInterceptor() {
        return interceptor;
    }

    public int getDefaultRetries() {
        return defaultRetries;
    }

    public int getCurrentRetries() {
        // Copies defaultRetries on the first call; with the defaults that gives 2. Later changes
        // to defaultRetries do not reach a counter that is already set.
        if (currentRetries == UNSET) {
            currentRetries = defaultRetries;
        }
        return currentRetries;
    }

    public URI getRedirectUrl() {
        return redirectUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public URI getProxyUrl() {
        return proxyUrl;
    }

    public void setOperator(ResponseOperator operator) {
        this.operator = operator;
    }

    public void setReceiver(TaskListener receiver) {
        mReceiver = receiver;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

}
