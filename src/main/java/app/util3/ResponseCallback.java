/*
 * Adapts an OkHttp async result to HttpClient.ResultCallback on the dispatcher thread. On success
 * it passes the body text to the client's deliver methods, or the Response itself when the path
 * names a playback file. An error status or any exception goes to deliverFailure.
 */
package app.util3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public final HttpClient.ResultCallback callback;
    public final HttpClient client;

    public ResponseCallback(HttpClient httpClient, HttpClient.ResultCallback callback) {
        this.client = httpClient;
        this.callback = callback;
    }


    @Override
    public void onFailure(Call call, final IOException e) {
        e.printStackTrace();
        client.deliverFailure(callback, e);
        call.cancel();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            String message = response.message();

            if (response.isSuccessful()) {
                //准备好返回结果
                String path = response.request().url().url().getPath();
                // Paths containing Constants.PLAYBACK_FILE_NAME get the raw Response, which is
                // closed in finally once onSuccess returns, so the callback must read it before
                // then.
                if (path.contains(Constants.PLAYBACK_FILE_NAME)) {
                    client.deliverResponse(callback, response);
                } else {
                    client.deliverSuccess(callback, message, response.body().string());
                }
            } else {
                // A non-2xx status is reported with only the numeric code as the message, such as
                // "404".
                client.deliverFailure(callback, new RuntimeException(response.code() + ""));
            }
        } catch (Exception exception) {
            // This also catches exceptions thrown by the caller's onSuccess, which are then
            // reported through onFailure.
            exception.printStackTrace();
            client.deliverFailure(callback, exception);
        } finally {
            response.close();
        }

    }
}
