/*
 * Builds an OkHttpClient with a 10-second connect timeout, 25-second read and write timeouts, and
 * logging; each call to createHttpClient returns a new client.
 */
package app.network;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * @Description:  网络配置
 */
public class NetworkConfig {

    /**
     * Values are in seconds and are passed with TimeUnit.SECONDS below.
     */
    public  static final int CONNECT_TIMEOUT_SECONDS = 10;

    public static final int READ_TIMEOUT_SECONDS = 25;


    public static final int WRITE_TIMEOUT_SECONDS = 25;

    public static OkHttpClient createHttpClient(){
        return  new OkHttpClient.Builder()
                .connectTimeout(NetworkConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
    }
}
