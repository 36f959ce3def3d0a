// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not on Maven Central.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no Alipay client or service behind this stand-in, so no payment is ever made: every
 * payment comes back as cancelled by the user, in the result form the real SDK uses.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
