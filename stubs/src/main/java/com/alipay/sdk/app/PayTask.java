// Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so payV2 answers as a payment
// the user cancelled (resultStatus "6001"). Only a test may make it answer otherwise, through
// setResultStatusForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String STATUS_CANCELLED = "6001";

    private static String testResultStatus;

    /**
     * The activity is ignored here, while the Alipay SDK uses it to open its payment screens.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus later payV2 calls answer with ("9000" is paid); null restores "6001". */
    public static void setResultStatusForTests(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
