/*
 * Turns a String HTTP result into an AuthCallback result by parsing it into AuthInfoBean and
 * passing on the raw text as well.
 */
package app.util3;

import app.classroom.util.JsonUtils;
import com.lanberio.bean.AuthInfoBean;

import app.callback.auth.AuthCallback;

public final class AuthStringCallback implements HttpClient.ResultCallback<String> {

    public final AuthCallback listener;

    public AuthStringCallback(AuthCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // A parse exception here is not caught, so it does not go to onAuthFailed.
        final AuthInfoBean authInfo = JsonUtils.fromJson(result, AuthInfoBean.class);
        listener.onAuthSuccess(authInfo, result);
    }

    @Override
    public void onFailure(Exception e) {
        listener.onAuthFailed(e);
    }
}
