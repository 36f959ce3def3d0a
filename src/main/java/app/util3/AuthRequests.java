/*
 * Sends auth requests over the shared HttpClient. fetchAuthInfo does a GET and hands the raw
 * Response to AuthResponseCallback. fetchAuthInfoForSession posts a course-and-nickname form and
 * hands a String result to AuthStringCallback. buildParams only builds a signed URL from playback
 * parameters and sends nothing.
 */
package app.util3;

import androidx.annotation.NonNull;

import app.analysis.RequestUtils;
import app.callback.auth.AuthCallback;
import app.config4.CdnNode;
import app.config4.GroupedItems;
import app.live.playback.PlaybackParams;

import java.util.ArrayList;

public class AuthRequests {

    /**
     * get auth info
     */
    public static void fetchAuthInfo(@NonNull String url, @NonNull AuthCallback cb) {
        // The body is read and parsed inside AuthResponseCallback, so the caller's AuthCallback
        // gets either a parsed result or a failure.
        HttpClient.getInstance().get(url, new AuthResponseCallback(cb));
    }

    /**
     * When beta delta items are configured, the first node's baseUrl replaces AUTH_URL. An empty
     * list keeps AUTH_URL.
     */
    public static void fetchAuthInfoForSession(@NonNull String courseId, @NonNull String nickName, @NonNull AuthCallback cb) {
        String url = Constants.AUTH_URL;
        GroupedItems betaItems = Constants.config.betaItems;
        if (betaItems != null) {
            ArrayList<CdnNode> deltaItems = betaItems.deltaItems;
            if (deltaItems != null && !deltaItems.isEmpty()) {
                // Only index 0 is used, and any further nodes are ignored.
                url = deltaItems.get(0).baseUrl;
            }
        }
        // The String result goes to AuthStringCallback, which parses it into AuthInfoBean.
        HttpClient.getInstance().postForm(url, RequestUtils.buildNicknameForm(courseId, nickName), new AuthStringCallback(cb));
    }

    public static String buildParams(PlaybackParams param) {
        // The retry count is turned into a string and passed as the last argument of the signing
        // call.
        return RequestUtils.buildSignedUrl(param.getCourseId(), param.getNickName(),
                param.getRecordId(), param.getLessonId(), param.getUrl(), String
                        .valueOf(param.getRetryCount()));
    }
}
