/*
 * Posts a "name=value" string as one pre-encoded form field to the status log URL, keeping the
 * last body built in the static formBody.
 */
package app.analysis;

import android.text.TextUtils;

import app.util3.Constants;
import app.util3.HttpClient;

import okhttp3.FormBody;

public class FormSender {
    public static final String RESULT_KEY = "result";
    public static FormBody formBody;

    public static void sendEncodedForm(String encodedForm) {
        if (TextUtils.isEmpty(encodedForm)) {
            return;
        }
        // Example: "a=b=c" sends a=b, while "a=" splits to a single element and sends nothing.
        String[] pair = encodedForm.split("=");
        if (pair == null) {
            return;
        }
        if (pair != null && pair.length >= 2) {
            formBody = new FormBody.Builder().addEncoded(pair[0], pair[1]).build();
            HttpClient.getInstance().postForm(Constants.STATUS_LOG_URL, formBody, new HttpClient.NoOpCallback());
        }
    }
}
