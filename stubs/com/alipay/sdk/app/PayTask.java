package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (billing, not available here): takes no payment, so every order
 * comes back unpaid. Only a test's own call to setPaidForTest makes it answer paid.
 */
public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Ignores orderInfo and showLoading and opens nothing; Alipay's payV2 pays the given order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("memo", paidForTest ? "" : "未支付");
        result.put("result", "");
        return result;
    }
}
