/*
 * A single shared OkHttp client for multipart uploads, built once behind getInstance with the
 * request and response interceptors added in that order. upLoadImage enqueues the call on OkHttp's
 * background threads, and both callbacks hand a string to deliverSuccess or deliverError, which
 * post to the main looper. The listener field is shared by every upload, so whichever listener is
 * set when a posted message runs receives that result.
 */
package com.norvetec.baodian.network.netrequest;

import android.os.Handler;
import android.os.Looper;

import com.fenvatec.ksbao.baselib.network.RequestInterceptor;
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Multipart upload helper: upLoadImage posts the map fields as form parts beside the file part,
 * and the answer is handed to the listener set with setHttpListener, on the main thread.
 */
public class RetrofitUtils {

    private static RetrofitUtils instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HttpListener httpListener;

    private RetrofitUtils() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
    }

    /**
     * synchronized so two threads calling this for the first time at once cannot build two
     * clients.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    /**
     * Starts the upload at once; the outcome is delivered through the main thread's queue, so a
     * listener set right after this call (on the main thread) receives it.
     */
    public RetrofitUtils upLoadImage(String url, Map<String, Object> params, MultipartBody.Part file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Every value is sent as text via String.valueOf, so an Integer 3 becomes "3" and a
            // null value becomes "null".
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        builder.addPart(file);
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage can return null; String.valueOf then passes the text "null" on to the
                // listener.
                deliverError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string on the callback thread before dispatch; a response
                // with no body counts as an empty string.
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    deliverSuccess(body);
                } else {
                    // A non-2xx reply ends here with its status code appended, for example 500
                    // gives a message ending in ": 500"; the body read above is not passed on.
                    deliverError("上传失败: " + response.code());
                }
                response.close();
            }
        });
        return this;
    }

    public void setHttpListener(HttpListener httpListener) {
        this.httpListener = httpListener;
    }

    private void deliverSuccess(final String result) {
        mainHandler.post(() -> {
            if (httpListener != null) {
                httpListener.onSuccess(result);
            }
        });
    }

    private void deliverError(final String message) {
        mainHandler.post(() -> {
            if (httpListener != null) {
                httpListener.onError(message);
            }
        });
    }

    public interface HttpListener {
        void onError(String e);

        void onSuccess(String res);
    }
}
