// Stand-in for the live-class SDK's entry point (com.lanberio.live.DBYSDK), a live-video service that cannot be had.
package com.lanberio.live;

import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide live SDK. There is no live service behind this stand-in, so no room is ever
 * joined: the room id stays null, a start request is taken (0) but never connects, and the room
 * sends nothing back. Requests made while not in a room are accepted and dropped.
 */
public class DBYSDK {
    private static final DBYSDK INSTANCE = new DBYSDK();

    /**
     * Lines drawn on the whiteboard, by page; nothing draws while no room is joined.
     */
    public static final Map<String, Object> drawLineMap = new HashMap<>();

    private String roomId;
    private Object listener;
    private String appTag;
    private String version;
    private String partnerId;
    private String appKey;
    private boolean usingUdp;
    private boolean dbNet;
    private boolean debugProtocol;
    private String playLocalPath;
    private float playSpeed = 1.0f;
    private int seekTimeoutCount;

    public static DBYSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Id of the room joined, null while none is.
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * This user's id in the room joined, null while none is.
     */
    public String getUid() {
        return null;
    }

    /**
     * This user's id at the live service's API, null while none is joined.
     */
    public String getApiUid() {
        return null;
    }

    /**
     * This user's role in the room, 0 while none is joined.
     */
    public int getUserRole() {
        return 0;
    }

    /**
     * The role of a user of the room, 0 for one not in it (none is while no room is joined).
     */
    public int getRoleByUid(String uid, boolean isLive) {
        return 0;
    }

    /**
     * A user of the room, null for one not in it.
     */
    public Object getUserInfoByUid(String uid, int count) {
        return null;
    }

    /**
     * Version of the SDK's native core, reported in the user agent; there is no native core
     * behind this stand-in, so it reads "0".
     */
    public String getCppVersion() {
        return "0";
    }

    /**
     * Who receives the room's events; none come from this stand-in.
     */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void setVersion(String appVersion, String sdkVersion) {
        this.version = appVersion + "/" + sdkVersion;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    public void initPartnerIdAndAppKey(String partnerId, String appKey) {
        this.partnerId = partnerId;
        this.appKey = appKey;
    }

    public void setUsingUdp(boolean usingUdp) {
        this.usingUdp = usingUdp;
    }

    public void switchDomain(boolean dbNet) {
        this.dbNet = dbNet;
    }

    public void switchProtocol(boolean debug) {
        this.debugProtocol = debug;
    }

    // Joining a live room: the request is taken (0); the room never answers.

    public int startDBY(String userId, String nickname, String roomId, int role, int timeoutMs) {
        return 0;
    }

    public int startDBYCode(String inviteCode, String nickname, int timeoutMs) {
        return 0;
    }

    public int startDBYURL(String lessonUrl, int timeoutMs) {
        return 0;
    }

    public int startDBYByAuthInfo(String authInfo, int timeoutMs) {
        return 0;
    }

    public int stopDBY() {
        roomId = null;
        return 0;
    }

    public int pauseApi() {
        return 0;
    }

    public int recoveryApi() {
        return 0;
    }

    // Messages and requests to the room: dropped, no room being joined.

    public int sendTextMsg(String text) {
        return 0;
    }

    public int sendMsgByJson(String handler, String json) {
        return 0;
    }

    public int sendBroadcast(String message) {
        return 0;
    }

    public int sendanswerbroadcast(int answer) {
        return 0;
    }

    public int raiseHand() {
        return 0;
    }

    public int sendMicReq(boolean open) {
        return 0;
    }

    public int sendCamReq(boolean open) {
        return 0;
    }

    public int sendMicRequest(boolean up) {
        return 0;
    }

    public int sendReceivedVideoReq(boolean allow) {
        return 0;
    }

    public int requestWebrtcAudioMicPermission(String userId, boolean allow) {
        return 0;
    }

    /**
     * Whether this user's local audio and video were open and got closed; nothing is open while
     * no room is joined.
     */
    public boolean requestCloseLocalAudioVideo(String userId) {
        return false;
    }

    public int switchToDev(int uid) {
        return 0;
    }

    public int publicDrawLineMsg(float[] points, int length) {
        return 0;
    }

    public int transformLocalVideo(byte[] data, int format, int height, int width, int digest) {
        return 0;
    }

    public int recordVideoData(byte[] data, int format, int height, int width, int digest) {
        return 0;
    }

    public int recordAudioData(byte[] data, int length) {
        return 0;
    }

    // Playback of a recorded lesson: the request is taken (0); no recording is ever played.

    public int startDBYPBAuthInfo(String downloadUrl, int state, int positionMs, int quality, String replayToken, int timeoutMs) {
        return 0;
    }

    public int stopDBYPB() {
        return 0;
    }

    public int pausePBApi() {
        return 0;
    }

    public int recoveryPBApi() {
        return 0;
    }

    public int onlineplaybackpause() {
        return 0;
    }

    public int onlineplaybackplay() {
        return 0;
    }

    public int seekTo(int positionMs) {
        return 0;
    }

    public void setPlaySpeed(float speed) {
        this.playSpeed = speed;
    }

    public void setOnlinePlaylocalPath(String path) {
        this.playLocalPath = path;
    }

    public void setSeekTimeoutCount(int count) {
        this.seekTimeoutCount = count;
    }

    /**
     * Start of the recording played, in milliseconds; 0 with none.
     */
    public long getBeginTime() {
        return 0;
    }

    /**
     * End of the recording played, in milliseconds; 0 with none.
     */
    public long getEndTime() {
        return 0;
    }
}
