// Stand-in for the live-class SDK's entry point (com.lanberio.live.DBYSDK), a live-video service that cannot be had.
package com.lanberio.live;

import app.callback.BoardController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide live SDK, with the live service it talks to kept in this process: a small set
 * of rooms (below), each with the lesson's slides open at a page and the teacher's strokes on it.
 * Joining a room of the set takes the user in (the start request is taken, 0) and hands the
 * listener what the room shows: how many are in it, the slide and the strokes; a room outside the
 * set answers status 10000 (no such lesson). In a room, chat messages and raised hands are taken
 * (0 / 1); the room has no other member to pass them to, so nothing else comes back. There is no
 * audio or video: no stream is ever sent or received. Playback of a recorded lesson is not served:
 * its requests are taken (0) and nothing is played.
 */
public class DBYSDK {
    private static final DBYSDK INSTANCE = new DBYSDK();

    /**
     * The live service's rooms by id: the slides' document, its slide count, the page shown and the
     * teacher's strokes (x, y pairs in the slide's 0-1 space) with their colour.
     */
    private static final Map<String, Room> ROOMS = new HashMap<>();

    static {
        ROOMS.put("room701", new Room("doc701", 12, 3, "0xFF0000",
                new float[][]{{0.20f, 0.30f, 0.35f, 0.32f, 0.50f, 0.30f}, {0.20f, 0.60f, 0.60f, 0.60f}}));
        ROOMS.put("room702", new Room("doc702", 8, 0, "0x0000FF",
                new float[][]{{0.10f, 0.10f, 0.90f, 0.90f}}));
        ROOMS.put("room703", new Room("doc703", 6, 1, "0x00AA00",
                new float[][]{{0.30f, 0.40f, 0.70f, 0.40f}}));
    }

    /**
     * Lines drawn on the whiteboard, by page; nothing draws while no room is joined.
     */
    public static final Map<String, Object> drawLineMap = new HashMap<>();

    private String roomId;
    private String uid;
    private int role;
    private BoardController listener;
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

    private static class Room {
        final String document;
        final int slideCount;
        final int page;
        final String lineColor;
        final float[][] strokes;
        final List<String> members = new ArrayList<>();

        Room(String document, int slideCount, int page, String lineColor, float[][] strokes) {
            this.document = document;
            this.slideCount = slideCount;
            this.page = page;
            this.lineColor = lineColor;
            this.strokes = strokes;
        }
    }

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
        return roomId == null ? null : uid;
    }

    /**
     * This user's id at the live service's API, null while none is joined.
     */
    public String getApiUid() {
        return getUid();
    }

    /**
     * This user's role in the room, 0 while none is joined.
     */
    public int getUserRole() {
        return roomId == null ? 0 : role;
    }

    /**
     * The role of a user of the room, 0 for one not in it (none is while no room is joined).
     */
    public int getRoleByUid(String uid, boolean isLive) {
        return roomId != null && uid != null && uid.equals(this.uid) ? role : 0;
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
     * Who receives the room's events.
     */
    public void setListener(BoardController listener) {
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

    // Joining a live room: the request is taken (0); a room of the set lets the user in, any other
    // answers status 10000.

    public int startDBY(String userId, String nickname, String roomId, int role, int timeoutMs) {
        Room room = roomId == null ? null : ROOMS.get(roomId);
        if (room == null || userId == null || userId.isEmpty()) {
            if (listener != null) {
                listener.setMode(10000);
            }
            return 0;
        }
        stopDBY();
        this.roomId = roomId;
        this.uid = userId;
        this.role = role;
        room.members.add(userId);
        if (listener != null) {
            listener.setRotation(room.members.size());
            listener.setSourceSize(room.document, room.slideCount, room.page);
            for (float[] stroke : room.strokes) {
                HashMap<String, String> points = new HashMap<>();
                for (int i = 0; i < stroke.length; i++) {
                    points.put(String.valueOf(i), String.valueOf(stroke[i]));
                }
                points.put("LINECOLOR", room.lineColor);
                listener.setOptions(points);
            }
        }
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
        Room room = roomId == null ? null : ROOMS.get(roomId);
        if (room != null) {
            room.members.remove(uid);
        }
        roomId = null;
        return 0;
    }

    public int pauseApi() {
        return 0;
    }

    public int recoveryApi() {
        return 0;
    }

    // Messages and requests to the room: taken while in a room (no other member receives them).

    /**
     * 0 when the message is sent to the room, -1 outside a room or for an empty message.
     */
    public int sendTextMsg(String text) {
        return roomId == null || text == null || text.isEmpty() ? -1 : 0;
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

    /**
     * 1 when the raised hand reaches the room, 0 outside a room.
     */
    public int raiseHand() {
        return roomId == null ? 0 : 1;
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
