package app.network;

import i.Q;

import java.util.concurrent.TimeUnit;

/**
 * @Description:  网络配置
 */
public class NetworkConfig {

    /**
     * Values are in seconds: 10 s to connect and 25 s each to read and write.
     */
    public  static final int CONNECT_TIMEOUT_SECONDS = 10;

    public static final int READ_TIMEOUT_SECONDS = 25;


    public static final int WRITE_TIMEOUT_SECONDS = 25;

    /**
     * Builds a new client on every call, and nothing here caches it.
     */
    public static Q createHttpClient(){
        return  new Q.a_2()
                .B(NetworkConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .D(NetworkConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .E(NetworkConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(new LoggingInterceptor())
                .build();
    }
}
