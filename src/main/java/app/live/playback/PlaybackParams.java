/*
 * Holds the inputs a playback session can be started with: identifiers, tokens, URLs, auth data,
 * and settings for auto-play, retries and timeout. Four nested builder classes each take one kind
 * of caller input, copy it into a new instance mostly through the static assign methods, and stamp
 * a distinct playType (4, 3, 1 or 2). checkPlayable then reports whether enough identifying fields
 * are set to start playback. parseRoomIdFromUrl pulls a roomId value out of a query-style string
 * for the builder that needs a record id.
 */
package app.live.playback;

import android.text.TextUtils;
import android.util.Base64;

import app.classroom.util.JsonUtils;

import com.lanberio.bean.AuthInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PlaybackParams {
    public String liveId;
    public String sessionKey;
    public String replayToken;
    public String downloadUrl;
    public String lessonId;
    public String courseId;
    public AuthInfoBean authInfo; //设置权限许可
    public String recordId;
    public String nickName;
    /**
     * Auto-play defaults to on unless a builder or setter changes it.
     */
    public boolean autoPlay = true;
    public int quality;
    public String url;
    /**
     * Set by the builders; nothing in this class gives names to its values.
     */
    public int playType;
    /**
     * Defaults to two retries.
     */
    public int retryCount = 2;
    /**
     * Timeout in milliseconds; the default of 30000 is 30 seconds.
     */
    public int timeoutMillis = 30000;

    /**
     * Delegates to the no-argument constructor. The tag is never read, so the builders pass null.
     */
    public PlaybackParams(ConstructorTag tag) {
        this();
    }

    public PlaybackParams() {
    }

    public String getNickName() {
        return this.nickName;
    }
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public int getQuality() {
        return this.quality;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public String getLessonId() {
        return this.lessonId;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }


    public int getPlayType() {
        return this.playType;
    }

    /**
     * Each static assign method sets one field and returns the value it was given, so a call can
     * also be used as an expression.
     */
    public static int setPlayType(PlaybackParams params, int playType) {
        params.playType = playType;
        return playType;
    }

    public static String assignUrl(PlaybackParams params, String url) {
        params.url = url;
        return url;
    }

    public static String assignLessonId(PlaybackParams params, String lessonId) {
        params.lessonId = lessonId;
        return lessonId;
    }

    public static String assignSessionKey(PlaybackParams params, String sessionKey) {
        params.sessionKey = sessionKey;
        return sessionKey;
    }

    public static String assignLiveId(PlaybackParams params, String liveId) {
        params.liveId = liveId;
        return liveId;
    }

    public static String assignReplayToken(PlaybackParams params, String replayToken) {
        params.replayToken = replayToken;
        return replayToken;
    }

    public static String assignRecordId(PlaybackParams params, String recordId) {
        params.recordId = recordId;
        return recordId;
    }

    public static String assignDownloadUrl(PlaybackParams params, String downloadUrl) {
        params.downloadUrl = downloadUrl;
        return downloadUrl;
    }

    public static int assignRetryCount(PlaybackParams params, int retryCount) {
        params.retryCount = retryCount;
        return retryCount;
    }

    public static boolean assignAutoPlay(PlaybackParams params, boolean autoPlay) {
        params.autoPlay = autoPlay;
        return autoPlay;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }



    public String getCourseId() {
        return this.courseId;
    }

    public static String assignCourseId(PlaybackParams params, String courseId) {
        params.courseId = courseId;
        return courseId;
    }

    public String getReplayToken() {
        return this.replayToken;
    }

    public AuthInfoBean getAuthInfo() {
        return this.authInfo;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getUrl() {
        return this.url;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setReplayToken(String replayToken) {
        this.replayToken = replayToken;
    }

    public void setQuality(int quality) {this.quality = quality;}

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }


    /**
     * Returns 1 as soon as one route is usable, otherwise -1. A non-empty liveId, sessionKey or
     * replayToken is enough on its own, but the lesson route needs lessonId, url and recordId all
     * non-empty. TextUtils.isEmpty treats null and "" alike. For example, with only lessonId and
     * url set the result is -1.
     */
    public int checkPlayable() {
        if (!TextUtils.isEmpty(this.liveId)) {
            return 1;
        }
        if (!TextUtils.isEmpty(this.sessionKey)) {
            return 1;
        }
        if (!TextUtils.isEmpty(this.lessonId) && !TextUtils.isEmpty(this.url)&&!TextUtils.isEmpty(this.recordId)) {
            return 1;
        }
        if (!TextUtils.isEmpty(this.replayToken)) {
            return 1;
        }
        return -1;
    }

    public void setAuthInfo(AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }

    /**
     * 从URL中提取roomId：按"="和"&"拆分，返回第一个包含roomId的片段之后的值，没有则返回null
     */
    public static String parseRoomIdFromUrl(String url) {
        String result = null;
        // Splitting on both separators puts keys and values into one flat array. For example,
        // "a=1&roomId=42" becomes [a, 1, roomId, 42].
        String[] params = url.split("=|&");
        if (params != null) {
            int index = 0;
            for (String param : params) {
                // index is incremented before the test, so on a match it already points to the
                // next fragment. With roomId at position 2, index ends at 3 and "42" is returned.
                index++;
                // contains matches any fragment that includes the text, whether it is a key or a
                // value.
                if (param.contains("roomId")) {
                    break;
                }
            }
            // With no match, the loop ends with index equal to the length, and the same happens
            // when roomId is the last fragment; both cases return null. A null url throws on
            // split.
            if (params.length > index) {
                result = params[index];
            }
        }
        return result;
    }

    /**
     * Builder for the largest input set; build stamps playType 4.
     */
    public static class FullParams {

        public String  nickName;
        public String liveId;
        public String lessonId;
        public String url;
        public String downloadUrl;

        public int quality;
        public boolean autoPlay;

        public FullParams(String url, boolean autoPlay, String liveId,String downloadUrl, String nickName,int quality, String  lessonId) {
            this.url = url;
            this.autoPlay = autoPlay;
            this.liveId = liveId;
            this.downloadUrl = downloadUrl;
            this.nickName = nickName;
            this.quality = quality;
            this.lessonId = lessonId;

        }

        public PlaybackParams build() {
            // Starts from the defaults; timeoutMillis keeps 30000 because no call below sets it.
            PlaybackParams params = new PlaybackParams(null);
            PlaybackParams.assignUrl(params, this.url);
            PlaybackParams.assignAutoPlay(params, this.autoPlay);
            PlaybackParams.assignDownloadUrl(params, this.liveId);
            PlaybackParams.assignCourseId(params, this.downloadUrl);
            PlaybackParams.assignRecordId(params, this.nickName);
            PlaybackParams.assignRetryCount(params, quality);
            PlaybackParams.assignLessonId(params,lessonId);
            PlaybackParams.setPlayType(params, 4);

            return params;
        }
    }

    /**
     * Builder for token input: the token is JSON for an AuthInfoBean whose concert info supplies
     * both the play URL and the record id.
     */
    public static class TokenParams {
        public boolean autoPlay;
        public String token;
        public String url;
        public AuthInfoBean authInfo;

        public TokenParams(String url, boolean autoPlay, String token) {
            this.url = url;
            this.autoPlay = autoPlay;
            this.token = token;
            // Parsed once here and kept, because build reads the concertId from it later.
            authInfo = JsonUtils.fromJson(token, AuthInfoBean.class);
            // The detail URL arrives Base64-encoded, and the decoded bytes replace the url
            // argument, so the url passed in is not used. new String decodes with the platform
            // default charset.
            byte[] urls = Base64.decode(authInfo.getConcertInfo().getDetailUrl(), Base64.DEFAULT);
            this.url = new String(urls);
        }

        public PlaybackParams build() {
            PlaybackParams params = new PlaybackParams(null);
            PlaybackParams.assignUrl(params, this.url);
            PlaybackParams.assignAutoPlay(params, this.autoPlay);
            // A non-empty replayToken alone is enough for checkPlayable to return 1.
            PlaybackParams.assignReplayToken(params, this.token);

            PlaybackParams.setPlayType(params, 3);
            PlaybackParams.assignRecordId(params, authInfo.getConcertInfo().getConcertId());

            return params;
        }
    }

    /**
     * Builder for id-based input; build stamps playType 1.
     */
    public static class IdParams {
        public String lessonId;
        public String liveId;
        public boolean autoPlay;

        public IdParams(String lessonId, boolean autoPlay, String liveId) {
            this.lessonId = lessonId;
            this.autoPlay = autoPlay;
            this.liveId = liveId;

        }

        public PlaybackParams build() {
            PlaybackParams params = new PlaybackParams(null);
            PlaybackParams.assignUrl(params, this.lessonId);
            PlaybackParams.assignAutoPlay(params, this.autoPlay);

            // A non-empty sessionKey set here lets checkPlayable return 1 without any other field.
            PlaybackParams.assignSessionKey(params, this.liveId);
            PlaybackParams.setPlayType(params, 1);
            return params;
        }
    }

    /**
     * Builder for URL input; build stamps playType 2 and derives the record id.
     */
    public static class UrlParams {
        public String url;
        public String sessionKey;
        public boolean autoPlay;

        public UrlParams(String url, boolean autoPlay, String sessionKey) {
            this.url = url;
            this.autoPlay = autoPlay;
            this.sessionKey = sessionKey;
        }

        public PlaybackParams build() {
            PlaybackParams params = new PlaybackParams(null);
            try {
                // The url is percent-decoded, so "a%3Db" becomes "a=b". The catch only logs, which
                // would leave url null.
                PlaybackParams.assignUrl(params, URLDecoder.decode(this.url, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            PlaybackParams.assignAutoPlay(params, this.autoPlay);
            // A non-empty liveId set here is enough for checkPlayable to return 1.
            PlaybackParams.assignLiveId(params, this.sessionKey);
            PlaybackParams.setPlayType(params, 2);
            // The record id is the roomId value found inside sessionKey, or null when there is
            // none.
            params.setRecordId(PlaybackParams.parseRoomId(sessionKey));
            return params;
        }
    }

    /**
     * Alias for parseRoomIdFromUrl, used by UrlParams.build.
     */
    public static String parseRoomId(String url) {
        return parseRoomIdFromUrl(url);
    }

}
