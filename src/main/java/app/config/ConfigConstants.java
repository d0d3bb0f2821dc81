package app.config;

/**
 * 配置常量
 */
public class ConfigConstants {
    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;
}
