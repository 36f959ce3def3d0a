/*
 * An OkHttp interceptor that retries a failed request against backup URLs. A request counts as
 * failed only when proceeding throws. Each retry takes its URL from CommonUtils.pickBaseUrl by
 * retry number. If every attempt fails, an IOException is thrown.
 */
package app.util3;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试机制
 */
public class RetryInterceptor implements Interceptor {

    public int maxRetries = 3;// 重试序号上限（从0开始计数）
    public String baseUrl;
    public List<String> backupUrls = new ArrayList<>();// 备用url列表


    /**
     * 构造函数
     *
     * @param baseUrl - baseUrl
     * @param urlsBak - 备用 url列表
     */
    public RetryInterceptor(String baseUrl, List<String> urlsBak) {
        this.baseUrl = baseUrl;
        // addAll throws a NullPointerException on a null list, so urlsBak must not be null.
        backupUrls.addAll(urlsBak);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = proceedSafely(chain, request);// 请求开始
        String newUrl = request.url().toString();
        // retryNum runs from 0 to maxRetries inclusive, so with 3 this makes up to 4 retries after
        // the first attempt, 5 calls in all. Any response, including an HTTP error status, ends
        // the loop.
        for (int retryNum = 0; response == null && retryNum <= maxRetries; retryNum++) {// 请求重新开始
            // With two backups a and b, retries 0 to 3 use a, b, a, b, each with "/" added.
            newUrl = CommonUtils.pickBaseUrl(newUrl, backupUrls, retryNum);// 选择备用url
            Request newRequest = request.newBuilder().url(newUrl).build();
            Log.d("intercept", "Request is not successful - " + retryNum);
            response = proceedSafely(chain, newRequest);

        }
        // The IOException has no message, so the cause is only seen in the printed stack traces.
        if (response == null) throw new IOException();
        return response;
    }

    /**
     * Any exception, not only IOException, turns into null here, which is what makes the caller
     * retry.
     */
    private Response proceedSafely(Chain chain, Request request) {
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
