/*
 * Turns an HTTP Response into an AuthCallback result by reading the body as text, parsing it into
 * AuthInfoBean and passing on both the object and the raw text.
 */
package app.util3;

import app.classroom.util.JsonUtils;
import com.lanberio.bean.AuthInfoBean;

import app.callback.auth.AuthCallback;
import okhttp3.Response;

public final class AuthResponseCallback implements HttpClient.ResultCallback<Response> {

    public final AuthCallback listener;

    public AuthResponseCallback(AuthCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response response) {
        try {
            // The body is read once into a string, so the same text is both parsed and passed on;
            // read and parse errors both go to onAuthFailed.
            final String responseBody = response.body().string();
            final AuthInfoBean authInfo = JsonUtils.fromJson(responseBody, AuthInfoBean.class);
            listener.onAuthSuccess(authInfo, responseBody);
        } catch (Exception e) {
            listener.onAuthFailed(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        listener.onAuthFailed(e);
    }
}
