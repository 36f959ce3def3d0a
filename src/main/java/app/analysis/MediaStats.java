/*
 * Collects playback-range and event statistics for one media session and posts them as JSON from a
 * dedicated "sendThread" HandlerThread. Public methods record state on the caller's thread and
 * queue Message codes, which EventHandler.handleMessage runs on that looper, rebuilding the shared
 * extraInfo header before each post. stop starts a self-rescheduling report, every 30 s for live
 * sessions and every 60 s for non-live ones, and each report snapshots and then clears the pending
 * ranges. After release nulls the handler, sendMessage drops everything.
 */
package app.analysis;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.diagnostics.SdkInitializer;
import app.util3.Constants;
import app.util3.HttpClient;

import com.lanberio.analysis.bean.TimeRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaStats {
    /**
     * Message.what codes that handleMessage dispatches on; MSG_PERIODIC_SEEK and
     * MSG_PERIODIC_CONTINUE are the two self-rescheduling reports.
     */
    public static final int MSG_PERIODIC_SEEK = 0xde;
    public static final int MSG_PERIODIC_CONTINUE = 0x14d;
    public static final int MSG_ERROR = 0x1bc;
    public static final int MSG_PPT_FAIL = 0x22b;
    public static final int MSG_PPT_LOAD = 0x22c;
    public static final int MSG_STUTTER_TIME = 0x299;
    public static final int MSG_STUTTER = 0x29a;
    public static final int MSG_MEDIA_LOAD_TIME = 0x29b;
    public static final int MSG_MEDIA_LOAD_FAILED = 0x29c;

    public static final String PPT_FAIL_TYPE = "pptfail";
    public static final String PPT_LOAD_TIME_TYPE = "pptloadtime";

    public long startTime;
    public int role;
    public int live;
    public String os = "android";
    public String platform = "native";
    public String client;
    public String clientVer;
    public JSONObject extraInfo;

    public String sessionId;
    public String systemId;
    public String apiId;
    public String roomId;

    public float playbackRate;
    public String courseType;

    /**
     * Pending ranges read by the sender thread; live sessions fill it from resume and non-live
     * ones from addRanges, and each periodic report copies it and then clears it.
     */
    public volatile List<TimeRange> ranges = new ArrayList<>();
    /**
     * Wall-clock pause times recorded while pendingRange is set; sendPlaybackRanges uses them as
     * the ends of middle ranges.
     */
    public List<Long> resumePoints = new ArrayList<>();
    /**
     * Error code to JSON text waiting for sendErrorEvent, which sends and removes one entry per
     * MSG_ERROR.
     */
    public HashMap<Integer, String> errorMap = new HashMap<>();
    public boolean paused = false;
    public int continueCount = 0;
    public long startPosition = 0L;
    public long endPosition = 0L;

    public long pauseTime = 0L;
    public long resumeTime = 0L;
    public long stopTime = 0L;

    public int seekCount = 0;
    /**
     * Counts resumes and live reports; while it is zero, the next resume first adds a seek range
     * from baseTime to the pause.
     */
    public volatile int stateCount = 0;

    /**
     * Live position already reported, relative to baseTime; an empty live report advances it by
     * 30000 ms.
     */
    public long pausedDuration = 0L;
    public long baseTime;
    /**
     * Zero until stop runs. Example: baseTime 5000 and stop at wall time 1000000 give -995000, so
     * wall time 1030000 maps to 35000, 30 s after baseTime.
     */
    public long timeOffset;

    /**
     * Delays in ms: shortDelay for error posts, mediumDelay between live reports, longDelay
     * between non-live reports.
     */
    public final int shortDelay = 1000;
    public final int longDelay = 60000;
    public final int mediumDelay = 30000;

    /**
     * Set once a live range is added, after which each pause records a resume point;
     * sendSeekRanges clears it and sendPlaybackRanges does not.
     */
    public boolean pendingRange = false;
    /**
     * Set by stop and cleared by each live report; while it is set, addPlaybackRanges adds no
     * continue range.
     */
    public boolean finished = false;

    public HandlerThread handlerThread;
    public EventHandler messageCallback;
    public Handler handler;

    /**
     * The session id and the running sender thread are created here, so each instance holds a live
     * HandlerThread until release.
     */
    public MediaStats(String systemId, String apiId, String roomId, int role, int live, String courseType, long baseTime) {
        this.systemId = systemId;
        this.apiId = apiId;
        this.roomId = roomId;
        this.role = role;
        this.live = live;
        this.courseType = courseType;
        this.os = "android";
        this.platform = "native";
        this.client = SdkInitializer.APP_NAME;
        this.clientVer = SdkInitializer.appVersion;
        this.sessionId = SessionIdGenerator.generate();
        this.baseTime = baseTime;
        this.startTime = System.currentTimeMillis();
        initHandler();
    }

    /**
     * Live mode: the first resume adds a seek range ending at the pause; later, while finished is
     * false and seekCount is zero, a resume adds one continue range from baseTime plus
     * pausedDuration; every resume then opens a seek range at the mapped resume time with to left
     * at 0.
     */
    private void addPlaybackRanges() {
        if (this.stateCount == 0) {
            TimeRange timeRange = new TimeRange(this.baseTime, this.pauseTime + this.timeOffset, "seek");
            this.ranges.add(timeRange);
            this.pendingRange = true;
        }
        if (!this.finished && this.stateCount != 0 && this.seekCount == 0) {
            long j = this.baseTime + this.pausedDuration;
            TimeRange timeRange2 = new TimeRange(j, this.pauseTime + this.timeOffset, "continue");
            this.seekCount++;
            this.ranges.add(timeRange2);
            this.pendingRange = true;
        }
        TimeRange timeRange3 = new TimeRange(this.resumeTime + this.timeOffset, 0L, "seek");
        this.ranges.add(timeRange3);
        this.stateCount++;
    }

    /**
     * start must come first, because getLooper returns null for a thread that has not started;
     * messageCallback also serves as the Handler.Callback.
     */
    private void initHandler() {
        this.handlerThread = new HandlerThread("sendThread");
        this.handlerThread.start();
        this.messageCallback = new EventHandler();
        this.handler = new Handler(handlerThread.getLooper(), this.messageCallback);
    }

    /**
     * Records the stop time and starts periodic reporting: live 1 schedules the 30 s range report,
     * live 0 the 60 s one, and any other value schedules nothing; each such call adds another
     * self-rescheduling chain.
     */
    public void stop() {
        this.stopTime = System.currentTimeMillis();
        // Maps the local clock onto the base timeline
        this.timeOffset = this.baseTime - this.stopTime;
        this.finished = true;
        if (this.live == 1) {
            sendMessage(MSG_PERIODIC_SEEK, 0, 0, null, mediumDelay);
        } else if (this.live == 0) {
            sendMessage(MSG_PERIODIC_CONTINUE, 0, 0, null, longDelay);
        }
    }

    /**
     * Pending and rescheduled messages are removed before the looper quits, and later sendMessage
     * calls find a null handler and return.
     */
    public void release() {
        if (this.messageCallback != null) {
            this.messageCallback = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        if (this.handlerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.handlerThread.quitSafely();
            } else {
                this.handlerThread.quit();
            }
            this.handlerThread = null;
        }
    }

    public void resume() {
        this.paused = false;
        this.resumeTime = System.currentTimeMillis();
        if (this.live == 1) {
            addPlaybackRanges();
        }
    }

    /**
     * Non-live: the first call after each report adds a "continue" range from startPosition to
     * seekFrom, and every call adds a "seek" range from seekTo to endPosition. Positions are relative to
     * baseTime, which the sender adds later.
     */
    public void addRanges(long seekFrom, long seekTo) {
        if (this.continueCount == 0) {
            TimeRange timeRange = new TimeRange(this.startPosition, seekFrom, "continue");
            this.continueCount++;
            this.ranges.add(timeRange);
        }
        // The stored to is endPosition at call time; sendSeekRanges replaces it with the next
        // range's from, or with the endPosition current at report time.
        TimeRange timeRange2 = new TimeRange(seekTo, this.endPosition, "seek");
        this.ranges.add(timeRange2);
    }

    public void reportPptFail(String pageUrl, String slideNo, int urlIndex) {
        // Integer.valueOf throws NumberFormatException on the caller's thread if slideNo is not a
        // decimal int, and this happens before anything is queued.
        sendMessage(MSG_PPT_FAIL, urlIndex, Integer.valueOf(slideNo).intValue(), pageUrl);
    }

    public void reportPptLoadTime(String pageUrl, String slideNo, int time) {
        sendMessage(MSG_PPT_LOAD, time, Integer.valueOf(slideNo).intValue(), pageUrl);
    }

    /**
     * Runs every queued message on the sendThread looper; each send first rebuilds extraInfo
     * through fillCommonFields and then adds its own fields.
     */
    class EventHandler implements Handler.Callback {
        public String collectUrl = Constants.DATA_CENTER_URL + "collect";
        public List<TimeRange> ranges = new ArrayList<>();

        @Override
        public boolean handleMessage(Message msg) {
            // Periodic reports reschedule themselves after sending
            switch (msg.what) {
                case MSG_PERIODIC_SEEK:
                    sendPlaybackRanges();
                    sendMessage(MSG_PERIODIC_SEEK, 0, 0, null, mediumDelay);
                    break;
                case MSG_PERIODIC_CONTINUE:
                    sendSeekRanges();
                    sendMessage(MSG_PERIODIC_CONTINUE, 0, 0, null, longDelay);
                    break;
                case MSG_ERROR:
                    sendErrorEvent();
                    break;
                case MSG_STUTTER:
                    sendEvent("stutter", msg.arg2, (JSONObject) msg.obj);
                    break;
                case MSG_STUTTER_TIME:
                    sendEvent("stuttertime", msg.arg2, (JSONObject) msg.obj);
                    break;
                case MSG_PPT_FAIL:
                    sendPptEvent(PPT_FAIL_TYPE, msg.arg1, msg.arg2, (String) msg.obj);
                    break;
                case MSG_PPT_LOAD:
                    sendPptEvent(PPT_LOAD_TIME_TYPE, msg.arg1, msg.arg2, (String) msg.obj);
                    break;
                case MSG_MEDIA_LOAD_TIME:
                    sendEvent("medialoadtime", msg.arg2, (JSONObject) msg.obj);
                    break;
                case MSG_MEDIA_LOAD_FAILED:
                    sendEvent("medialoadfailed", msg.arg2, (JSONObject) msg.obj);
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }

        /**
         * Live report: resets seekCount and finished and bumps stateCount, then sends either a
         * synthetic 30 s range when nothing was recorded or the copied ranges, closed with resume
         * points and the current mapped time. Ranges and resume points are cleared even when
         * paused, in which case nothing is posted.
         */
        private void sendPlaybackRanges() {
            if (!fillCommonFields()) {
                return;
            }
            try {
                synchronized (this) {
                    MediaStats.this.seekCount = 0;
                    MediaStats.this.stateCount++;
                    MediaStats.this.finished = false;
                    this.ranges.clear();
                    this.ranges.addAll(MediaStats.this.ranges);
                }
                // Example with no ranges: baseTime 5000 and pausedDuration 0 give from 5000, to
                // 35000 and type seek; the next empty report gives 35000 to 65000 with type
                // continue.
                if (this.ranges == null || this.ranges.size() <= 0) {
                    JSONArray ranges = new JSONArray();
                    JSONObject range = new JSONObject();
                    range.put("from", MediaStats.this.baseTime + MediaStats.this.pausedDuration);
                    MediaStats.this.pausedDuration += 30000;
                    range.put("to", MediaStats.this.baseTime + MediaStats.this.pausedDuration);
                    range.put("type", MediaStats.this.pausedDuration <= 30000 ? "seek" : "continue");
                    ranges.put(range);
                    extraInfo.put("range", ranges);
                } else {
                    JSONArray ranges = new JSONArray();
                    int index = 0;
                    // Index 0 keeps its stored ends, including a to of 0 when it is the only
                    // range; the last index ends at the current mapped time; a middle range is
                    // sent only while resumePoints has an entry after index, and otherwise its
                    // empty object is skipped.
                    for (int i = 0; i <= this.ranges.size() - 1; i++) {
                        JSONObject range = new JSONObject();
                        if (i == 0) {
                            range.put("from", this.ranges.get(i).getFrom());
                            range.put("to", this.ranges.get(i).getTo());
                            range.put("type", this.ranges.get(i).getType());
                        } else if (i == this.ranges.size() - 1) {
                            range.put("from", this.ranges.get(i).getFrom());
                            range.put("to", System.currentTimeMillis() + MediaStats.this.timeOffset);
                            range.put("type", this.ranges.get(i).getType());
                        } else if (MediaStats.this.resumePoints.size() > 1 && index < MediaStats.this.resumePoints.size() - 1) {
                            range.put("from", this.ranges.get(i).getFrom());
                            // Resume points are wall-clock pause times and are sent without adding
                            // timeOffset.
                            range.put("to", MediaStats.this.resumePoints.get(index + 1));
                            range.put("type", this.ranges.get(i).getType());
                            index += 1;
                        }
                        if (range.length() > 0) {
                            ranges.put(range);
                        }
                    }
                    // Moves the reported position to the current mapped time, so the next continue
                    // range from addPlaybackRanges starts there.
                    MediaStats.this.pausedDuration = System.currentTimeMillis() + MediaStats.this.timeOffset - MediaStats.this.baseTime;
                    extraInfo.put("range", ranges);
                }
                MediaStats.this.resumePoints.clear();
                MediaStats.this.ranges.clear();
                // When paused, the data is still consumed but not posted; handleMessage still
                // reschedules the next report.
                if (MediaStats.this.paused) {
                    return;
                }
                HttpClient.getInstance().postJson(this.collectUrl, MediaStats.this.extraInfo.toString(), new RangeSendCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Non-live report: an empty or odd-sized list becomes a single continue range from
         * startPosition to endPosition; otherwise each entry is rewritten with absolute ends.
         * Afterwards startPosition moves to endPosition, so the next report begins where this one
         * ended.
         */
        private void sendSeekRanges() {
            if (!fillCommonFields()) {
                return;
            }
            try {
                synchronized (this) {
                    MediaStats.this.continueCount = 0;
                    this.ranges.clear();
                    this.ranges.addAll(MediaStats.this.ranges);
                }
                MediaStats.this.pendingRange = false;
                // Example: one addRanges call gives continue then seek, an even count; a second
                // call before the report adds only a seek, making three, so the single fallback
                // range is sent.
                if (this.ranges.size() <= 0 || this.ranges.size() % 2 != 0) {
                    JSONArray ranges = new JSONArray();
                    JSONObject range = new JSONObject();
                    range.put("from", MediaStats.this.baseTime + MediaStats.this.startPosition);
                    range.put("to", MediaStats.this.baseTime + MediaStats.this.endPosition);
                    range.put("type", "continue");
                    ranges.put(range);
                    extraInfo.put("range", ranges);
                } else {
                    JSONArray ranges = new JSONArray();
                    for (int i = 0; i <= this.ranges.size() - 1; i++) {
                        JSONObject range = new JSONObject();
                        // A continue entry starts at startPosition when first, otherwise at the
                        // previous entry's to; a seek entry ends at the next entry's from, or at
                        // endPosition when last. Example: baseTime 1000, startPosition 0,
                        // addRanges(40, 90) and endPosition 120 give continue 1000 to 1040 and
                        // seek 1090 to 1120.
                        if (this.ranges.get(i).getType().equals("continue")) {
                            if (i == 0) {
                                range.put("from", MediaStats.this.baseTime + MediaStats.this.startPosition);
                            } else {
                                range.put("from", MediaStats.this.baseTime + this.ranges.get(i - 1).getTo());
                            }
                            range.put("to", MediaStats.this.baseTime + this.ranges.get(i).getTo());
                            range.put("type", this.ranges.get(i).getType());
                        } else if (i == this.ranges.size() - 1) {
                            range.put("from", MediaStats.this.baseTime + this.ranges.get(i).getFrom());
                            range.put("to", MediaStats.this.baseTime + MediaStats.this.endPosition);
                            range.put("type", this.ranges.get(i).getType());
                        } else {
                            range.put("from", MediaStats.this.baseTime + this.ranges.get(i).getFrom());
                            range.put("to", MediaStats.this.baseTime + this.ranges.get(i + 1).getFrom());
                            range.put("type", this.ranges.get(i).getType());
                        }
                        ranges.put(range);
                    }
                    extraInfo.put("range", ranges);
                }
                MediaStats.this.ranges.clear();
                // The next report starts from this endPosition, and the next addRanges call opens
                // with a continue range again.
                MediaStats.this.startPosition = MediaStats.this.endPosition;
                MediaStats.this.continueCount = 0;
                if (MediaStats.this.paused) {
                    return;
                }
                HttpClient.getInstance().postJson(this.collectUrl, MediaStats.this.extraInfo.toString(), new LoggingSendCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Posts one event with type, value and info on top of the common header, with a callback
         * that does nothing.
         */
        private void sendEvent(String type, int value, JSONObject info) {
            if (!fillCommonFields()) {
                return;
            }
            String eventUrl = Constants.DATA_CENTER_URL + "collect-event";
            try {
                MediaStats.this.extraInfo.put("type", type);
                MediaStats.this.extraInfo.put("value", value);
                MediaStats.this.extraInfo.put("info", info);
                HttpClient.getInstance().postJson(eventUrl, MediaStats.this.extraInfo.toString(), new NoOpSendCallback());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * value is arg1 (the url index or the load time) and pageNumber is arg2 (the slide number).
         */
        private void sendPptEvent(String type, int value, int pageNumber, String docId) {
            if (!fillCommonFields()) {
                return;
            }
            try {
                String eventUrl = Constants.DATA_CENTER_URL + "collect-event";
                JSONObject info = new JSONObject();
                info.put("docId", docId);
                info.put("pageNumber", pageNumber);
                MediaStats.this.extraInfo.put("type", type);
                MediaStats.this.extraInfo.put("value", value);
                MediaStats.this.extraInfo.put("info", info);
                HttpClient.getInstance().postJson(eventUrl, MediaStats.this.extraInfo.toString(), new NoOpSendCallback());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends one stored error per MSG_ERROR, taking whichever key the HashMap iterator yields
         * first; the stored text must parse as a JSON object.
         */
        private void sendErrorEvent() {
            if (!fillCommonFields()) {
                return;
            }
            String errorUrl = Constants.DATA_CENTER_URL + "collect-event/error";
            try {
                // An empty map makes next throw, and text that does not parse throws too; both end
                // in the catch and send nothing, and because removal follows parsing, an
                // unparsable entry stays in the map.
                int errorCode = MediaStats.this.errorMap.keySet().iterator().next();
                JSONObject info = new JSONObject(MediaStats.this.errorMap.get(errorCode));
                MediaStats.this.extraInfo.put("errorType", "" + errorCode);
                MediaStats.this.extraInfo.put("info", info);
                MediaStats.this.errorMap.remove(errorCode);
            } catch (Exception e) {
                return;
            }
            HttpClient.getInstance().postJson(errorUrl, MediaStats.this.extraInfo.toString(), new ErrorSendCallback(this));
        }

        /**
         * Replaces extraInfo with a fresh object on each send, so fields from an earlier event are
         * not carried into the next; it returns false only if a put throws.
         */
        private boolean fillCommonFields() {
            MediaStats.this.extraInfo = new JSONObject();
            try {
                MediaStats.this.extraInfo.put("sessionId", MediaStats.this.sessionId);
                MediaStats.this.extraInfo.put("systemId", MediaStats.this.systemId);
                MediaStats.this.extraInfo.put("apiId", MediaStats.this.apiId);
                MediaStats.this.extraInfo.put("roomId", MediaStats.this.roomId);
                MediaStats.this.extraInfo.put("role", MediaStats.this.role);
                MediaStats.this.extraInfo.put("live", MediaStats.this.live);
                MediaStats.this.extraInfo.put("courseType", MediaStats.this.courseType);
                MediaStats.this.extraInfo.put("os", MediaStats.this.os);
                MediaStats.this.extraInfo.put("platform", MediaStats.this.platform);
                MediaStats.this.extraInfo.put("client", MediaStats.this.client);
                MediaStats.this.extraInfo.put("clientVer", MediaStats.this.clientVer);
                MediaStats.this.extraInfo.put("startTime", MediaStats.this.startTime);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private class NoOpSendCallback implements HttpClient.ResultCallback {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        }
    }

    /**
     * i selects the event, 0 for stutter and anything else for stuttertime; i2 becomes the sent
     * value.
     */
    public void reportStutter(int i, int i2, JSONObject jSONObject) {
        sendMessage(i == 0 ? MSG_STUTTER : MSG_STUTTER_TIME, i, i2, jSONObject);
    }

    public void setPlaybackRate(float f) {
        this.playbackRate = f;
    }

    /**
     * A repeated code overwrites its pending text, but each call still queues a MSG_ERROR 1 s
     * later; the extra messages then find the map empty and send nothing.
     */
    public void putError(int i, String str) {
        if (this.errorMap != null) {
            this.errorMap.put(Integer.valueOf(i), str);
            sendMessage(MSG_ERROR, 0, 0, null, shortDelay);
        }
    }

    /**
     * A resume point is recorded only once a live range exists; pauseTime is also read by the next
     * addPlaybackRanges.
     */
    public void pause() {
        this.paused = true;
        this.pauseTime = System.currentTimeMillis();
        if (this.pendingRange) {
            this.resumePoints.add(this.pauseTime);
        }
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    /**
     * i 0 selects medialoadtime and any other value medialoadfailed; i2 is the sent value.
     */
    public void reportMediaLoad(int i, int i2, JSONObject jSONObject) {
        sendMessage(i == 0 ? MSG_MEDIA_LOAD_TIME : MSG_MEDIA_LOAD_FAILED, 0, i2, jSONObject);
    }

    private void sendMessage(int what, int arg1, int arg2, Object obj) {
        sendMessage(what, arg1, arg2, obj, 0);
    }

    /**
     * Drops the message once release has nulled the handler; a delay of 0 or less posts it at
     * once.
     */
    private void sendMessage(int what, int arg1, int arg2, Object obj, int delayMillis) {
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = obj;
        if (delayMillis > 0) {
            handler.sendMessageDelayed(message, delayMillis);
        } else {
            handler.sendMessage(message);
        }
    }

    /**
     * Setters store into the fields shown in their bodies, not the fields their names suggest.
     * build passes sessionId as the constructor's first argument and live as baseTime.
     */
    public static class Builder {
        public String systemId;
        public String courseType;
        public String apiId;
        public String sessionId;
        public int role;
        public long live;
        public int roomId;

        public Builder setSystemId(String str) {
            this.systemId = str;
            return this;
        }

        public Builder setCourseType(String str) {
            this.courseType = str;
            return this;
        }

        public Builder setRoomId(String str) {
            this.apiId = str;
            return this;
        }

        public Builder setSessionId(String str) {
            this.sessionId = str;
            return this;
        }

        public Builder setRole(int i) {
            this.roomId = i;
            return this;
        }

        public Builder setStartTime(long j) {
            this.live = j;
            return this;
        }

        public Builder setLive(boolean z) {
            if (z) {
                this.role = 1;
            } else {
                this.role = 0;
            }
            return this;
        }

        /**
         * Resulting constructor mapping: sessionId to systemId, systemId to apiId, apiId to
         * roomId, roomId to role, role to live and live to baseTime; the constructor still
         * generates its own session id.
         */
        public MediaStats build() {
            return new MediaStats(this.sessionId, this.systemId, this.apiId, this.roomId, this.role, this.courseType, this.live);
        }
    }
}
