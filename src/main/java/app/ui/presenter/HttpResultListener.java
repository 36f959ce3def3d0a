/*
 * Callback for a network request that calls submitFeedback on the activity with the same params
 * whether the request succeeds or fails; on failure it also toasts the error text.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.network.netrequest.RetrofitUtils;

import java.util.HashMap;

public class HttpResultListener implements RetrofitUtils.HttpListener{
    public final ChapterActivity activity;
    public final HashMap params;

    public HttpResultListener(ChapterActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onError(String e) {
        Log.e("onError", e);
        activity.submitFeedback(params);
        Toast.makeText(ChapterActivity.getActivity(activity), e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        // The response body is only logged; it doesn't change what happens next.
        Log.e("onError", res);
        activity.submitFeedback(params);
    }
}
