/*
 * Two OkHttp interceptors sit here as nested classes. CommonInterceptor rewrites the outgoing
 * request from one static parameter map before passing it on. LoginInterceptor lets the call
 * complete, reads a copy of the answer as JSON and starts the login activity on status 401,
 * returning the response unchanged. Both leave a body that is not a JSON object alone.
 */
package com.norvetec.baodian.network.async;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptors of the repositories: common parameters on every request, and the re-login
 * screen when the server answers status 401.
 */
public class NetInterceptor {

    /**
     * Adds the common parameters: to the query of a GET, to the JSON body of a POST. Form and
     * multipart bodies are left as they are.
     */
    public static class CommonInterceptor implements Interceptor {
        /**
         * Static and shared by every CommonInterceptor. setCommonParam merges into it, so a
         * repeated key takes the latest value.
         */
        public static final Map<String, String> commonParams = new HashMap<>();

        public static void setCommonParam(Map<String, String> params) {
            commonParams.putAll(params);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if ("GET".equals(request.method())) {
                HttpUrl.Builder url = request.url().newBuilder();
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    // addQueryParameter appends, so a key already in the URL ends up twice: ?a=1
                    // plus common a=2 gives a=1&a=2.
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
                request = request.newBuilder().url(url.build()).build();
            } else if ("POST".equals(request.method())) {
                RequestBody body = request.body();
                // contentLength() is -1 when the length is unknown, which passes this check; only
                // a body known to be empty is skipped.
                if (body != null && body.contentLength() != 0 && !(body instanceof FormBody) && !(body instanceof MultipartBody)) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    try {
                        JSONObject json = new JSONObject(buffer.readUtf8());
                        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                            // put replaces existing values, so a common parameter overrides a body
                            // field with the same key.
                            json.put(entry.getKey(), entry.getValue());
                        }
                        // The new body keeps the original content type. Methods other than GET and
                        // POST pass through untouched.
                        request = request.newBuilder()
                                .method(request.method(), RequestBody.create(body.contentType(), json.toString()))
                                .build();
                    } catch (JSONException e) {
                        // Not a JSON object: the body goes out unchanged.
                    }
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * Opens the login screen in its re-login mode (401) when an answer says the login has expired.
     */
    public static class LoginInterceptor implements Interceptor {
        /**
         * The activity used to start the login screen.
         */
        public final Activity context;

        public LoginInterceptor(Activity context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // peekBody leaves the body for the converter.
            String body = response.peekBody(Long.MAX_VALUE).string();
            try {
                // optInt yields 0 when status is missing, so only an explicit 401 starts the login
                // screen.
                if (new JSONObject(body).optInt("status") == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra(context.getString(R.string.intent_tag_tag), 401);
                    context.startActivity(intent);
                }
            } catch (JSONException e) {
                // Not a JSON object, so there is no status to read.
            }
            // The original response is returned either way, so the caller still receives the 401
            // answer.
            return response;
        }
    }
}
