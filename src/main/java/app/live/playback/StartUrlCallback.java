/*
 * Receives the auth info string requested for a LiveRoomPlayer and uses it to start the SDK with
 * the stored timeout. Each outcome, success or failure, ends with one message 150 posted to the
 * player's handler, carrying the SDK's start code or -1.
 */
package app.live.playback;

import android.text.TextUtils;

import app.util3.HttpClient;
import app.imageloader.log.Logger;

public class StartUrlCallback implements HttpClient.ResultCallback<String> {
    public final LiveRoomPlayer player;
    public final int timeoutMillis;
    public final String lessonId;
    public StartUrlCallback(LiveRoomPlayer plugPlayer, int timeout, String lessonId) {
        this.player = plugPlayer;
        this.timeoutMillis = timeout;
        this.lessonId = lessonId;
    }

    @Override
    public void onSuccess(String result) {
        // Stays -1 unless the SDK is present and the response text is non-empty, so on either of
        // those failures the handler receives -1.
        int playbackCode = -1;
        if (this.player.sdk != null) {
            if (!TextUtils.isEmpty(result)) {


                playbackCode = this.player.sdk.startDBYByAuthInfo(result, timeoutMillis);
                // The recorded message and the log line carry the same lesson id, timeout and
                // start code.
                this.player.recordMessage("normal", "requestAuthInfo startDBYURL", new String[]{"lessonUrl:" + lessonId, "timeout:" + timeoutMillis + ",result:" + playbackCode});
                Logger.info(this.player.logTag, "requestAuthInfo startDBYURL : lessonUrl:" + lessonId + ",timeout:" + timeoutMillis + ",result:" + playbackCode);

            } else {
                Logger.error(this.player.logTag, "requestAuthInfo onSuccess result null");
                this.player.recordMessage("normal", "requestAuthInfo", new String[]{"error: response null "});
            }
        } else {
            Logger.error(this.player.logTag, "skd null");
        }

        // Posted after the checks so the handler is told even when nothing was started.
        this.player.postToMessageHandler(150, playbackCode, 0, null);
    }

    @Override
    public void onFailure(Exception exception) {

        Logger.error(this.player.logTag, "requestAuthInfo error:" + exception.toString());
        this.player.recordMessage("normal", "requestAuthInfo", new String[]{"error:" + exception.toString()});
        // Posts the same -1 code as a skipped start, so the code alone does not tell a request
        // error from a missing response.
        this.player.postToMessageHandler(150, -1, 0, null);

    }
}
