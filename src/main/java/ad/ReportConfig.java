package ad;

import app.config2.AppConfig;

/**
 * Settings shared by the ad statistics reports.
 */
public class ReportConfig {

    /**
     * The product id the statistics server files the reports under, the same number the 105
     * entry events carry.
     */
    public static final int PRODUCT_ID = AppConfig.configNumber2;
}
