/*
 * Wraps one OkHttp client for the app's GET, form and JSON requests, normally reached through
 * getInstance. Requests follow one of two paths. get and postForm run synchronously on the
 * caller's thread through executeRequest and keep the Call in activeCall so that cancelCurrentCall
 * can stop it. getWithUserAgent, postFormAsync and postJson enqueue the call, and ResponseCallback
 * reports back through the package-private deliver methods. getWithUserAgent, postJson, and both
 * form posts when given a body send a User-Agent built from app, SDK and room fields. The last
 * built request or body is kept in public fields that later calls overwrite.
 */
package app.util3;

import app.diagnostics.SdkInitializer;

import com.lanberio.live.DBYSDK;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP 客户端
 * 
 */
public class HttpClient {

    /**
     * 回调函数
     * 
     * @param <T>
     *            需要反序列化对象的类型
     */
    public interface ResultCallback<T> {
        /**
         * 成功时回调该函数
         * @param t result
         */
        void onSuccess(T t);

        /**
         * 失败时回调该函数
         * @param e exception
         */
        void onFailure(Exception e);
    }
    
    /**
     * Ignores both outcomes, for callers that need no result.
     */
    public static class NoOpCallback<T> implements ResultCallback<T> {

        @Override
        public void onSuccess(T t) {
            // do nothing
        }

        @Override
        public void onFailure(Exception e) {
            // do nothing
        }

    }

    /**
     * Header name; the prefixes below label each field in buildUserAgent, and each field is
     * followed by FIELD_SEPARATOR.
     */
    public static final String USER_AGENT = "User-Agent";
    public static final String APP_PACKAGE_PREFIX = "AppPackage/";
    public static final String SDK_VERSION_PREFIX = "AndroidSdkVersion/";
    public static final String BUILD_TIME_PREFIX= "AndroidBuildTime/";
    public static final String GIT_BRANCH_PREFIX= "AndroidGitBranch/";
    public static final String GIT_COMMIT_PREFIX= "AndroidGitCommitId/";
    public static final String FIELD_SEPARATOR= ";";
    public static final String ROOM_ID_PREFIX= "RoomId/";
    public static final String JOIN_ROOM_TYPE_PREFIX= "JoinRoomType/";
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public OkHttpClient client;
    /**
     * Holds only the call started by executeRequest; enqueued calls are not stored here.
     */
    public Call activeCall;

    /**
     * formRequest is written only by postForm; get, getWithUserAgent, fetchSync and postFormAsync
     * write lastRequest, and postJson writes lastBody instead.
     */
    public Request formRequest;
    public Request lastRequest;

    public RequestBody lastBody;

    //单例模式
    private static class InstanceHolder{
        /**
         * Created when InstanceHolder is first loaded; set can replace it.
         */
        public static HttpClient INSTANCE = new HttpClient();

        public static HttpClient get(){
            return INSTANCE;
        }

        public static HttpClient set(HttpClient instance){
            INSTANCE = instance;
            return INSTANCE;
        }
    }

    public HttpClient() {
        // Five fixed threads with a queue of 64; when the queue is full, the oldest waiting task
        // is dropped to make room for the new one.
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(5, 5, 5, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(64), new ThreadPoolExecutor.DiscardOldestPolicy());
        Dispatcher dispatcher = new Dispatcher(executorService);
        // At most 10 calls run at once and 5 per host; further calls wait in the dispatcher.
        dispatcher.setMaxRequests(10);
        dispatcher.setMaxRequestsPerHost(5);

        // With retry disabled, a failed connection goes straight to the callback; at most five
        // idle connections are kept, each for one second.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                .build();
    }

    //避免多个线程同时访问资源时产生的写不一致问题
    public static HttpClient getInstance(){
        // Returns the holder's instance; a new client is built only if the holder holds null.
        if (InstanceHolder.get()==null){
            synchronized (InstanceHolder.get()){
                if (InstanceHolder.get()==null){
                    InstanceHolder.set(new HttpClient());
                }
            }
        }
        return InstanceHolder.get();
    }

    /**
     * @return user agent string
     */
    public static String buildUserAgent() {
        // Produces "AppPackage/<app name>;" then the SDK version, build time and commit fields in
        // the same prefix/value/";" form, followed by buildClientInfo's text.
        StringBuilder builder = new StringBuilder();
        builder.append(APP_PACKAGE_PREFIX).append(SdkInitializer.APP_NAME).append(FIELD_SEPARATOR);
        builder.append(SDK_VERSION_PREFIX).append("2.5.9.6_0").append(FIELD_SEPARATOR);
        builder.append(BUILD_TIME_PREFIX).append("20200403140525").append(FIELD_SEPARATOR);
        builder.append(GIT_COMMIT_PREFIX).append("cc1597804fe649e318bf48e8ca47ecef01396f13").append(FIELD_SEPARATOR);
        builder.append(buildClientInfo());
        return builder.toString();
    }
    public static String buildClientInfo() {
        StringBuilder builder = new StringBuilder();
        // The RoomId segment is added only when the SDK reports a room id; the getCppVersion value
        // always ends the string, with no separator after it.
        String roomId = DBYSDK.getInstance().getRoomId();

        if (roomId != null) {
            builder.append(ROOM_ID_PREFIX).append(DBYSDK.getInstance().getRoomId()).append(FIELD_SEPARATOR);
        }
        builder.append(DBYSDK.getInstance().getCppVersion());
        return builder.toString();
    }

    /**
     * get
     *
     * @param url url
     */
    public void get(String url, final ResultCallback callback) {
        // Plain GET with no User-Agent header; the call blocks the calling thread until it
        // finishes.
        Request request = new Request.Builder().url(url).build();
        lastRequest = request;
        // isGet true makes executeRequest pass the Response itself to onSuccess, and that response
        // is closed once onSuccess returns, so the callback must read it before returning.
        executeRequest(request, callback, true);
    }

    /**
     * cancel current callback
     */
    public void cancelCurrentCall() {
        // Cancels the synchronous call and also every queued or running call on the shared
        // dispatcher, including calls enqueued by other methods.
        if (activeCall != null) {
            activeCall.cancel();
            activeCall = null;
        }
        if (client != null && client.dispatcher() != null) {
            client.dispatcher().cancelAll();
        }
    }

    /**
     * 使用UA发送HTTP GET
     */
    public void getWithUserAgent(String url, ResultCallback callback) {
        Request request = new Request.Builder()
                .removeHeader(USER_AGENT)
                .addHeader(USER_AGENT, buildUserAgent())
                .url(url)
                .build();
        lastRequest = request;
        enqueueRequest(callback, request);
    }

    public Response fetchSync(String url){
        Request request = new Request.Builder().url(url).build();
        lastRequest = request;
        Response response = null;
        try {
            // Returns null if execute throws IOException; a non-2xx response is still returned,
            // and the caller must close it.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }

    public void postForm(String url, FormBody body, final ResultCallback callback) {

        Request request;
        // Without a body, the request becomes a plain GET with no User-Agent header.
        if (body == null) {
            request = new Request.Builder().url(url).build();
        } else {
            request = new Request.Builder()
                    .removeHeader(USER_AGENT)
                    .addHeader(USER_AGENT, buildUserAgent())
                    .url(url)
                    .post(body)
                    .build();
        }
        formRequest = request;



        // isGet false makes executeRequest read the body into a String and pass that to onSuccess.
        executeRequest(request, callback, false);
    }

    public void cancelAllRequests() {
        // Cancels both enqueued and synchronous calls made through this client.
        client.dispatcher().cancelAll();
    }

    public void postFormAsync(String url, FormBody body, ResultCallback callback) {
        Request request;
        if (body == null) {
            request = new Request.Builder().url(url).build();
        } else {
            request = new Request.Builder()
                    .removeHeader(USER_AGENT)
                    .addHeader(USER_AGENT, buildUserAgent())
                    .url(url)
                    .post(body)
                    .build();
        }
        // Unlike postForm, this returns immediately; the result arrives on an OkHttp dispatcher
        // thread.
        lastRequest = request;

        enqueueRequest(callback, request);
    }



    private void executeRequest(final Request request, final ResultCallback callback, boolean isGet) {
        Response response = null;
        try {
            activeCall = client.newCall(request);
            response = activeCall.execute();
            // A non-2xx status calls onFailure with an IOException whose message is the response's
            // toString text.
            if (response == null || !response.isSuccessful()) {
                if (callback!=null && response!=null){
                    callback.onFailure(new IOException(response.toString()));
                }
                return;
            }
            if (callback != null) {
                if (!isGet) {
                    // string() reads the whole body into memory.
                    String s = response.body().string();
                    callback.onSuccess(s);
                } else {
                    callback.onSuccess(response);
                }

            }
        } catch (IOException e) {
            // Timeouts, connection errors and cancellation all arrive here as IOException.
            if (callback!=null){
                callback.onFailure(e);
            }
        } finally {
            // Runs after the callback returns, on success and on failure alike, so a Response
            // handed to onSuccess is closed afterwards.
            if (response != null) {
                response.close();
            }
        }
    }

    public void postJson(String url, String json, final ResultCallback callback) {
        // The JSON text is posted unchanged as application/json with UTF-8 charset.
        lastBody = RequestBody.create(JSON_MEDIA_TYPE, json);

        enqueueRequest(callback, new Request.Builder()
                .removeHeader(USER_AGENT)
                .addHeader(USER_AGENT, buildUserAgent())
                .url(url)
                .post(lastBody)
                .build());
    }

    private void enqueueRequest(final ResultCallback callback, Request request) {
        // A new ResponseCallback for each call carries this client and the caller's callback onto
        // OkHttp's async thread.
        client.newCall(request).enqueue(new ResponseCallback(this, callback));
    }

    /**
     * These deliver methods call the callback directly on the thread that produced the result; the
     * callback must not be null.
     */
    void deliverFailure(final ResultCallback callback, Exception e) {
        callback.onFailure(e);
    }

    /**
     * message is not passed on; only the body text reaches onSuccess.
     */
    void deliverSuccess(final ResultCallback callback, String message, String body) {
        callback.onSuccess(body);
    }

    void deliverResponse(final ResultCallback callback, final Response response) {
        callback.onSuccess(response);
    }

}
