// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not on Maven Central.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no Alipay client or service behind this stand-in, so no payment is ever made: every
 * payment comes back as cancelled by the user, in the result form the real SDK uses. Only a test
 * may have the next payment answer paid (answerNextPaymentPaid); nothing in the app calls it.
 */
public class PayTask {

    private static volatile boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid ("9000") instead of cancelled. */
    public static void answerNextPaymentPaid() {
        nextPaid = true;
    }

    /**
     * orderInfo and isShowPayLoading are both ignored, while the Alipay SDK sends the order string
     * on to Alipay and shows a loading view when the flag is set.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (nextPaid) {
            nextPaid = false;
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
