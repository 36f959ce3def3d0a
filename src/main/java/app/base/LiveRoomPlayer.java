/*
 * Connects a native live-classroom SDK to Android views. It takes in video frames, PCM audio,
 * whiteboard drawing, slide changes, chat and status codes through its BoardController and
 * MessageHandler callbacks, and sends them on to OpenGL surfaces, texture views and listener
 * interfaces. Video runs in one of two modes, chosen by whether a SurfaceProvider is set:
 * per-handle GLFrameSurfaces kept in the surfaces map, or fixed teacher and student slots whose
 * stream ids map to handles in teacherUids and studentUids. Events that touch views go to
 * messageHandler.dispatch with a what code, and handleMessage switches on the same codes to reach
 * the chat, whiteboard and progress listeners. The constructor and the surface setters must run on
 * the main thread. setRoomInfo and initSdk must come before joinRoom, and destroy tears down
 * renderers, the dispatcher and the background handler thread.
 */
package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import app.analysis.MediaStats;
import app.analysis.PlaybackTracker;
import app.callback.BoardController;
import app.callback.ChatListCallback;
import app.callback.ErrorCallback;
import app.callback.MessageHandler;
import app.callback.ProgressListener;
import app.callback.SizeListener;
import app.callback.SurfaceProvider;
import app.callback.VolumeListener;
import chat.buffer.ActionThrottle;
import chat.buffer.ChatMessageCache;
import app.diagnostics.SdkInitializer;
import app.live.playback.PlaybackParams;
import media.player.AudioPlayer;
import video.render.GLFrameRenderer;
import app.util3.CommonUtils;
import app.util3.Constants;
import app.util3.MessageUtils;
import app.util3.PlayerManager;
import app.imageloader.log.Logger;
import app.thread.ThreadChecker;

import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.DrawTextBean;
import com.lanberio.bean.MessageBean;
import com.lanberio.live.DBYSDK;
import com.lanberio.opengles.GLFrameSurface;
import com.lanberio.opengles.video_textureview.HTextureView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses supply onConnected, which this class calls on status code 0 and on a what-150
 * message; everything else about routing lives here.
 */
public abstract class LiveRoomPlayer implements BoardController, MessageHandler {
    /**
     * Returned by the handle lookups when nothing matches, and also the starting value of
     * nextHandle, so the first handle handed out is 0.
     */
    public static final int INVALID_ID = -1;
    public Context context;
    public ChatCallback eventListener;
    public VolumeListener playbackListener;
    public PlayerViewCallback whiteboardListener;
    public HTextureView teacherTextureView;
    public HTextureView studentTextureView;
    public GLFrameSurface teacherSurface;
    public GLFrameSurface localSurface;
    public GLFrameSurface studentSurface;
    public GLFrameRenderer teacherRender;
    public GLFrameRenderer localRender;
    public GLFrameRenderer studentRender;
    /**
     * Keyed by handle and filled only in SurfaceProvider mode. Each surface carries a RenderInfo
     * holding its role, uid, handle and last frame width and height.
     */
    public HashMap<Integer, GLFrameSurface> surfaces;
    public SurfaceProvider surfaceListener;
    /**
     * drawYuvBuffers drops every frame while this is false; drawBuffer does not check it.
     */
    public boolean playing;
    public int retryCount = 0;
    public List<MessageBean> messages = new ArrayList<>();
    /**
     * Counts statusCode records written by setMode; once it reaches 3 no more are recorded until a
     * code 10 resets it.
     */
    public int statusRetryCount = 0;
    public boolean isLive = true;
    public AudioPlayer pcmPlayer;
    public ProgressListener connectCallback;
    public SizeListener userListener;
    public DBYSDK sdk;
    /**
     * The -1 starting sizes never match a real frame, so the first frame on each slot always
     * applies a viewport.
     */
    public int teacherWidth = -1;
    public int teacherHeight = -1;
    public int localWidth = -1;
    public int localHeight = -1;
    public boolean openglSupported = true;
    public int studentWidth = -1;
    public int studentHeight = -1;
    public String logTag = "TYPE_LIVE_PLAY : ";
    public boolean videoEnabled = true;
    /**
     * When true, teacher and student frames skip the texture views and go to the GL surfaces, even
     * if texture views were set.
     */
    public boolean textureViewDisabled = false;
    public String reportTag = Constants.PLAYBACK_URL;
    /**
     * Time of the last posted ProgressNotifyTask, compared against the chat cache's refresh
     * interval in requestRefresh.
     */
    public long lastRefreshMs = 0;
    public long lastRealtimeMs;
    /**
     * Wall-clock time of the last error passed to statReport; setModeTarget reports at most one
     * error per 2000 ms.
     */
    public long lastStatusCodeMs = 0;
    /**
     * Set from a what-4 message and reused by what 6, so slide changes refer to the most recently
     * opened whiteboard document.
     */
    public String sessionUuid;

    public MediaStats statReport;
    public PlaybackParams roomInfo;
    public ErrorCallback errorCallback;
    /**
     * Slot mode only: stream id to handle for teacher streams. Frame callbacks search its values
     * with containsValue to find the slot for a handle.
     */
    public HashMap<String, Integer> teacherUids = new HashMap<>();
    /**
     * Last handle issued by indexOfTarget; it increases by one for each stream id not already
     * cached.
     */
    public int nextHandle = INVALID_ID;
    public HashMap<String, Integer> studentUids = new HashMap<>();

    /**
     * Time of the latest frame per handle, written on every frame callback, possibly from a native
     * thread, and dropped in setWidth.
     */
    public Map<Integer, Long> lastFrameTimes = new ConcurrentHashMap<>();
    /**
     * Handles already reported to userListener. Each place that issues or drops a handle clears
     * it, so every handle is reported again on its next frame.
     */
    public Hashtable<Integer, String> reportedHandles = new Hashtable<>();

    public MessageDispatcher messageHandler;
    public AcceptAllCallback callback;
    public Handler handler;
    public HandlerThread handlerThread;
    public ChatListCallback messageSink;
    /**
     * Buffers parsed chat messages when a messageSink is set; its refresh interval also throttles
     * requestRefresh.
     */
    public ChatMessageCache messageDispatcher;

    /**
     * Throws unless called on the main thread. It also starts the background handler thread, so a
     * constructed player must reach destroy to stop that thread.
     */
    public LiveRoomPlayer(Context context) throws Exception {
        if (!ThreadChecker.isMainThread()) {
            throw new Exception("call this method on uithread");
        }
        // The dispatcher holds this player and is the target of every dispatch and post call in
        // the class.
        messageHandler = new MessageDispatcher(LiveRoomPlayer.this);
        this.context = context;
        surfaces = new HashMap<>();
        messageDispatcher = new ChatMessageCache();
        initHandlers();
    }

    /**
     * Drops the callback, stops the background looper and clears any queued messages. After this,
     * postMessage and postMessageDelayed do nothing, and resetHandler must not be called.
     */
    private void releaseHandlers() {
        if (null != callback) {
            callback = null;
        }
        if (null != handlerThread) {
            // quitSafely, available from API 18, lets messages that are already due run before the
            // looper stops; quit discards them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                handlerThread.quitSafely();
            } else {
                handlerThread.quit();
            }
            handlerThread = null;
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public static SurfaceProvider getSurfaceListener(LiveRoomPlayer player) {
        return player.surfaceListener;
    }

    /**
     * Picks the part of a stream id that the SDK's role lookup receives. Ids without a dash pass
     * through unchanged. For an id containing "video" and at least three dash parts, such as
     * "a-42-video", it returns the second part, "42". For other dashed ids, such as "42-audio", it
     * returns the first part, "42". Any other shape falls back to the whole id.
     */
    private String parseUid(String originalUid) {
        if (!originalUid.contains("-")) {
            return originalUid;
        }
        String[] split = originalUid.split("-");
        if (split != null) {
            if (originalUid.contains("video")) {
                if (split.length >= 3) {
                    return split[1];
                }
            } else {
                if (split.length >= 2) {
                    return split[0];
                }
            }
        }
        return originalUid;
    }

    /**
     * Posts a ResetTask for the role onto messageHandler; after destroy, messageHandler is null
     * and nothing is posted.
     */
    private void postShowVideo(int roleType) {
        if (messageHandler != null) {
            messageHandler.post(new ResetTask(LiveRoomPlayer.this, roleType));
        }
    }

    /**
     * Role 1 is the teacher slot and any other value the student slot. The GL path is chosen when
     * that slot has a GLFrameSurface, and the texture path otherwise.
     */
    private void dispatchShowVideo(int roleType) {
        boolean useGl = false;
        if (roleType == 1) {
            useGl = teacherSurface != null;
        } else {
            useGl = studentSurface != null;
        }
        if (useGl) {
            showGlVideo(roleType);
        } else {
            showTextureVideo(roleType);
        }
    }

    /**
     * Posts a show request only when the role's texture view exists and is not yet visible. This
     * keeps a task from being queued on every frame once the view is shown.
     */
    private void showTextureVideo(int useTexture) {
        if (useTexture == 1 && teacherTextureView != null && teacherTextureView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (useTexture == 1 && teacherTextureView == null) {
            return;
        }
        if (useTexture == 2 && studentTextureView != null && studentTextureView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (useTexture == 2 && studentTextureView == null) {
            return;
        }
        postShowVideo(useTexture);
    }

    /**
     * Same rule as showTextureVideo, applied to the GL surfaces: nothing is posted when the
     * surface is missing or already VISIBLE.
     */
    private void showGlVideo(int isTeacher) {
        if (isTeacher == 1 && teacherSurface != null && teacherSurface.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isTeacher == 1 && teacherSurface == null) {
            return;
        }
        if (isTeacher == 2 && studentSurface != null && studentSurface.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isTeacher == 2 && studentSurface == null) {
            return;
        }
        postShowVideo(isTeacher);
    }


    public void setOpenglSupported(boolean openglSupported) {
        this.openglSupported = openglSupported;
        Logger.info(logTag, "setOpenglSupport : " + this.openglSupported);
    }

    /**
     * Hands the view the current isLive value, so isLive has to be set before this call for the
     * view to see it.
     */
    public void setTeacherTextureView(HTextureView teacherTextureView) {
        this.teacherTextureView = teacherTextureView;
        this.teacherTextureView.setLive(isLive);
    }

    public void setStudentTextureView(HTextureView studentTextureView) {
        this.studentTextureView = studentTextureView;
        this.studentTextureView.setLive(isLive);
    }

    /**
     * Sets the minimum gap, in milliseconds, between ProgressNotifyTask posts in requestRefresh.
     */
    public void setDispatchDelay(long delay) {
        messageDispatcher.setRefreshInterval(delay);
    }

    /**
     * Accepts only 1 to 50999 ms; other values leave the throttle unchanged. The field is static,
     * so the value applies to every player.
     */
    public void setConnectTimeout(long timeout) {
        if (timeout > 0 && timeout < 51 * 1000) {
            ActionThrottle.shortInterval = timeout;
        }
    }

    /**
     * Turns an SDK status code into a listener call and returns true for every code once
     * eventListener is set. It returns false only when there is no eventListener, and in that case
     * even code 0 does not reach onConnected.
     */
    public boolean handleErrorCode(int errorCode) {
        if (eventListener == null) {
            return false;
        }
        if (errorCode == -1) {
            eventListener.onError("连接超时");
            Logger.info(logTag, "connectFail 连接超时");
            return true;
        } else if (errorCode == 104 || errorCode == 204) {
            eventListener.onPageLoaded(errorCode, "音视频链接超时");
            Logger.info(logTag, "音视频读包超时code ：" + errorCode);
            return true;
        } else if (errorCode == 15) {
            eventListener.onPageLoaded(errorCode, "net work is very bad");
            return true;
        } else if (errorCode == 302) {
            eventListener.onError("获取课程信息失败(code=" + errorCode + ")");
            Logger.info(logTag, "AUTHN " + errorCode);
            return true;
        } else if (errorCode == 10003) {
            eventListener.onError("课程已结束");
            Logger.info(logTag, "课程已结束");
            return true;
        } else if (errorCode == 10001) {
            eventListener.onError("课程未开始");
            Logger.info(logTag, "课程未开始");
            return true;
        } else if (errorCode == 10000) {
            eventListener.onError("获取课程信息失败(code=" + errorCode + ")");
            Logger.info(logTag, "AUTHN " + errorCode);
            return true;
        } else if (errorCode == 14) {
            return true;
        } else if (errorCode == 13) {
            eventListener.onPageLoaded(errorCode, "");
            Logger.info(logTag, "APPS_NO_CLIENTONLINE 没有收到online消息");
            return true;
        } else if (errorCode == 300013) {
            eventListener.onPageLoaded(errorCode, "URL协议与设置的协议不符,不能成功进入教室！");
            return true;
        } else if (errorCode == 12) {
            eventListener.onStart();
            if (whiteboardListener != null) {
                whiteboardListener.onReset();
            }
            Logger.info(logTag, "APPS_RECONNECT ");
            return true;
        } else if (errorCode == 900 || errorCode == 903 || errorCode == 901 || errorCode == 902) {
            eventListener.onError("获取课程信息失败(code=" + errorCode + ")");
            Logger.info(logTag, "AUTHN " + errorCode);
            return true;
        } else if (errorCode == 0) {
            onConnected();
            eventListener.onClose();
            Logger.info(logTag, "connect success roomId :" + roomInfo.getRecordId()
                    + ",userId :" + roomInfo.getLessonId());
            return true;
        } else {
            eventListener.onPageLoaded(errorCode, "");
            Logger.info(logTag, "disposeStatucode " + errorCode);
            return true;
        }
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * Switches on the same what codes that this class passes to messageHandler.dispatch (32, 4, 6,
     * 7, 8, 5, 64, 17, 9), plus 150. Each case casts obj to the type its sender put there, so a
     * sender using a different payload type would cause a ClassCastException here.
     */
    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 32:
                if (whiteboardListener != null) {
                    double factor = (double) message.obj;
                    whiteboardListener.onSpeedChanged(factor);
                }
                break;
            // Stores the document id before notifying, so later what-6 slide changes can name it.
            // arg2 and arg1 go to onDimensionsChanged in that order.
            case 4:
                sessionUuid = (String) message.obj;
                Logger.info(logTag, "mUuid:" + sessionUuid);
                if (whiteboardListener != null) {
                    whiteboardListener.onReset();
                    whiteboardListener.onUserStateChanged((String) message.obj,
                            message.arg2, true);
                }
                if (eventListener != null) {
                    eventListener.onDimensionsChanged(message.arg2, message.arg1);
                }
                break;
            // Slide change: the page number comes from arg1, as sent by setQuality, and the
            // document id is the one stored by the last what-4 message.
            case 6: {
                if (whiteboardListener != null) {
                    whiteboardListener.onReset();
                    whiteboardListener.onUserStateChanged(sessionUuid, message.arg1, false);
                }
            }
            break;
            case 7:
                if (whiteboardListener != null) {
                    whiteboardListener.onReset();
                }
                break;
            case 8: {
                if (whiteboardListener != null) {
                    DrawTextBean drawTextBean = (DrawTextBean) message.obj;
                    whiteboardListener.onTextDrawn(drawTextBean);
                }
            }
            break;
            case 5: {
                if (whiteboardListener != null) {
                    ArrayList<DrawPointBean> pointBeans = (ArrayList<DrawPointBean>) message.obj;
                    whiteboardListener.onPointsDrawn(pointBeans, message.arg1);
                }
            }
            break;
            case 64:
                if (eventListener != null) {
                    eventListener.onChatMessages((ArrayList) message.obj);
                }
                break;
            // Treats progress as connection success as well: onConnected runs first, then a
            // progress of 0 is reported as a start and any other value as an amount.
            case 150:
                onConnected();
                int progress = message.arg1;
                if (eventListener != null) {
                    eventListener.onClose();
                    eventListener.onPageLoaded(150, progress + "");
                }
                if (progress == 0) {
                    if (connectCallback != null) {
                        connectCallback.onProgressStart();
                    }
                } else {
                    if (connectCallback != null) {
                        connectCallback.onProgress(progress);
                    }
                }
                break;
            case 17:
                if (eventListener != null)
                    eventListener.onStop();
                break;
            // Status codes forwarded by setMode end here and get their listener calls from
            // handleErrorCode.
            case 9: {
                int info = message.arg1;
                handleErrorCode(info);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets the most chat messages the cache keeps.
     */
    public void setExtraHandle(int extraHandle) {
        messageDispatcher.setMaxSize(extraHandle);
    }

    public AcceptAllCallback createCallback() {
        return new AcceptAllCallback();
    }

    public ChatMessageCache getMessageDispatcher() {
        return messageDispatcher;
    }


    /**
     * Registers this player as the listener of the shared DBYSDK instance, so SDK callbacks reach
     * the BoardController methods below. It must run before joinRoom, which reads from sdk.
     */
    public void initSdk() {
        sdk = DBYSDK.getInstance();
        sdk.setListener(LiveRoomPlayer.this);
        sdk.setVersion(SdkInitializer.APP_NAME + "_" + SdkInitializer.appVersion, "2.5.9.6_0");
        recordMessage("normal", "init", "context");
        Logger.info(logTag, "init : sdk");
    }


    public abstract void onConnected();

    /**
     * Copies the room and user ids from the SDK into roomInfo, so getTarget and the logs read SDK
     * values from this point on. Requires initSdk and setRoomInfo first.
     */
    public void joinRoom() {
        String uid = sdk.getApiUid();
        roomInfo.setRecordId(sdk.getRoomId());
        roomInfo.setLessonId(sdk.getUid());

        // The stats report is built only once; later joins reuse it with the ids and start time
        // from the first join.
        if (statReport == null) {
            statReport = new MediaStats.Builder().setStartTime(System.currentTimeMillis())
                    .setSessionId(roomInfo.getLessonId())
                    .setRoomId(roomInfo.getRecordId())
                    .setRole(roomInfo.getRetryCount())
                    .setLive(true)
                    .setCourseType(roomInfo.isAutoPlay() ? "1vn" : "1v1")
                    .setSystemId(uid).build();
        }
        reportStart();
    }

    /**
     * Registers the same MediaStats object with both the PlayerManager and the PlaybackTracker
     * singletons, so both write to one report.
     */
    public void reportStart() {
        PlayerManager.getInstance().setLoadListener(statReport);
        PlaybackTracker.getInstance().setSession(statReport);
    }


    /**
     * Starts a background looper for handler. AcceptAllCallback returns true for every message, so
     * the Handler treats each message as consumed by the callback.
     */
    public void initHandlers() {
        handlerThread = new HandlerThread("javacallcpp");
        handlerThread.start();
        callback = createCallback();
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    public boolean isTextureViewDisabled() {
        return textureViewDisabled;
    }

    public boolean isSurfaceListenerSet() {
        return surfaceListener != null;
    }

    /**
     * Throttles chat refreshes. With a 500 ms interval and lastRefreshMs at 1000, a call at 1300
     * posts nothing, while a call at 1500 posts a ProgressNotifyTask and moves lastRefreshMs to
     * 1500. Requires messageHandler, so it must not run after destroy.
     */
    public void requestRefresh() {
        lastRealtimeMs = SystemClock.elapsedRealtime();
        if (lastRealtimeMs - lastRefreshMs >= messageDispatcher.getRefreshInterval()) {
            messageHandler.post(new ProgressNotifyTask(LiveRoomPlayer.this));
            lastRefreshMs = lastRealtimeMs;
        }
    }


    /**
     * Forwards the host's pause to each GL surface that has been set; resumeRender mirrors it.
     * Since configureSurfaceView keeps the EGL context on pause, textures can survive the pause.
     */
    public void pauseRender() {
        if (teacherSurface != null) {
            teacherSurface.onPause();
        }
        if (studentSurface != null) {
            studentSurface.onPause();
        }
        if (localSurface != null) {
            localSurface.onPause();
        }
    }

    public void resumeRender() {
        if (teacherSurface != null) {
            teacherSurface.onResume();
        }
        if (studentSurface != null) {
            studentSurface.onResume();
        }
        if (localSurface != null) {
            localSurface.onResume();
        }
    }

    /**
     * Order matters: renderers and audio stop first, then chat and drawing state are cleared, then
     * the dispatcher is emptied and nulled, which stops posts and dispatches. The background
     * thread goes last. drawLineMap is static, so clearing it affects every player.
     */
    public void destroy() {
        clearRenderers();
        if (messageDispatcher != null) {
            messageDispatcher.clear();
        }
        DBYSDK.drawLineMap.clear();

        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler.clearListener();
            messageHandler = null;
        }
        // Drops the whiteboard listener so queued or later events no longer reach the UI.
        setPlayerViewCallback(null);
        if (whiteboardListener != null) {
            whiteboardListener = null;
        }
        releaseHandlers();

        if (teacherTextureView != null) {
            teacherTextureView.pauseRender();
        }
        if (studentTextureView != null) {
            studentTextureView.pauseRender();
        }

        PlaybackTracker.getInstance().clear();
    }

    /**
     * Stops audio, forgets every slot mapping and releases the teacher and student renderers. Each
     * per-handle surface renderer is released too, while the surfaces map keeps its entries.
     */
    public void clearRenderers() {
        if (pcmPlayer != null) {
            pcmPlayer.stop();
        }

        teacherUids.clear();
        studentUids.clear();

        if (teacherRender != null) {
            teacherRender.release();
            teacherRender = null;
        }
        if (studentRender != null) {
            studentRender.release();
            studentRender = null;
        }
        if (surfaces != null) {
            // Every surface in the map is expected to have a renderer, since configureSurface sets
            // one; a surface added without it would throw here.
            for (GLFrameSurface surfaceView : surfaces.values()) {
                GLFrameRenderer openGLRenderer = surfaceView.getOpenGLRender();
                openGLRenderer.release();
            }
        }
    }

    /**
     * Static entry point that lets code outside the class configure a per-handle surface without
     * access to the private configureSurface.
     */
    public static void setupSurface(LiveRoomPlayer player, GLFrameSurface glSurfaceView, int roleTeacher, String uid, int count) {
        player.configureSurface(glSurfaceView, roleTeacher, uid, count);
    }


    /**
     * Matches on the handle stored in each surface's RenderInfo rather than on the map key,
     * scanning every entry; returns null when none matches.
     */
    public GLFrameSurface findSurfaceByHandle(int handle) {
        for (Integer key : surfaces.keySet()) {
            GLFrameSurface surfaceView = surfaces.get(key);
            GLFrameSurface.RenderInfo info = surfaceView.getRenderInfo();
            if (handle == info.handle) {
                return surfaceView;
            }
        }
        return null;
    }

    /**
     * Returns the map key of the first surface whose RenderInfo uid equals the stream id, or
     * INVALID_ID for an empty id or no match.
     */
    private int findHandleByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return INVALID_ID;
        }
        int findHandle = INVALID_ID;
        for (Integer handle : surfaces.keySet()) {
            GLFrameSurface surfaceView = surfaces.get(handle);
            GLFrameSurface.RenderInfo info = surfaceView.getRenderInfo();
            if (uid.equals(info.uid)) {
                findHandle = handle;
                Logger.info(logTag, "VideoPlayer initVideoPlay  cache uid: " + info.uid + ",roleType :" + info.roleType);
                break;
            }
        }
        return findHandle;
    }

    /**
     * Gives the surface its own GLFrameRenderer and stores role, uid and handle in its RenderInfo,
     * which findSurfaceByHandle and findHandleByUid later read.
     */
    private void configureSurface(GLFrameSurface s, int roleType, String uid, int handle) {
        configureSurfaceView(s);
        GLFrameRenderer glFrameRenderer = new GLFrameRenderer(s, s.getResources().getDisplayMetrics());
        s.setRenderer(glFrameRenderer);
        s.setRenderMode(GLFrameSurface.RENDERMODE_WHEN_DIRTY);
        s.setRenderInfo(new GLFrameSurface.RenderInfo(roleType, uid, handle));
        s.setOpenGLRender(glFrameRenderer);
    }

    /**
     * Puts the surface above other views with a translucent format, uses OpenGL ES 2 and keeps the
     * EGL context across pause. Every surface setter and configureSurface share this setup.
     */
    private void configureSurfaceView(GLFrameSurface s) {
        s.setZOrderOnTop(true);
        s.setZOrderMediaOverlay(true);
        s.setEGLContextClientVersion(2);
        s.setPreserveEGLContextOnPause(true);
        s.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setPlayerViewCallback(PlayerViewCallback whiteboardListener) {
        this.whiteboardListener = whiteboardListener;
    }

    /**
     * Drops a video handle. In SurfaceProvider mode the provider gets the surface back before its
     * renderer is released and the entry removed. In slot mode the first stream id mapped to the
     * handle is removed and that slot's queued frames are cleared. In both modes reportedHandles
     * is cleared so the next frame on any handle is reported again.
     */
    @Override
    public void setWidth(int handle) {
        boolean sdkHandle = isSurfaceListenerSet();
        if (sdkHandle) {
            reportedHandles.clear();
            lastFrameTimes.remove(handle);
            if (surfaceListener != null) {
                // surfaces.get may return null for a handle that was never bound; the provider
                // receives that null unchanged.
                surfaceListener.attachSurface(surfaces.get(handle));
            }
            if (surfaces != null) {
                GLFrameSurface removed = surfaces.remove(handle);
                if (removed != null) {
                    removed.getOpenGLRender().release();
                }
            }
        } else {
            reportedHandles.clear();
            lastFrameTimes.remove(handle);
            // The values are scanned first so that the iterator and the clearing of pending frames
            // run only when some teacher id really used this handle.
            if (teacherUids != null && teacherUids.containsValue(handle)) {
                Iterator<String> it = teacherUids.keySet().iterator();
                while (it.hasNext()) {
                    if (teacherUids.get(it.next()) == handle) {
                        it.remove();
                        break;
                    }
                }
                if (teacherRender != null) {
                    teacherRender.clearPendingFrames();
                }
            }
            if (studentUids != null && studentUids.containsValue(handle)) {
                Iterator<String> it = studentUids.keySet().iterator();
                while (it.hasNext()) {
                    if (studentUids.get(it.next()) == handle) {
                        it.remove();
                        break;
                    }
                }
                if (studentRender != null) {
                    studentRender.clearPendingFrames();
                }
            }
        }
        recordMessage("normal", "destroyVideoPlayer", "handle:" + handle);
        Logger.info(logTag, "destroyVideoPlayer : " + handle);
    }

    /**
     * Returns a handle for a stream id. Ids seen before get their cached handle back. A new id
     * gets nextHandle plus one and is then bound by role: in SurfaceProvider mode through a posted
     * VideoBindTask, in slot mode by storing it in the teacher or student map. The counter
     * advances and is returned even when sdk is null or the role is neither 1 nor 2.
     */
    @Override
    public int indexOfTarget(String streamId) {
        if (TextUtils.isEmpty(streamId))
            return INVALID_ID;
        boolean sdkHandle = isSurfaceListenerSet();
        int handle;
        if ((handle = findCachedHandle(sdkHandle, streamId)) != INVALID_ID) {
            reportedHandles.clear();
            return handle;
        }
        nextHandle += 1;
        if (sdk != null) {
            // The SDK is asked about the parsed id, while the maps and the bind task keep the full
            // stream id.
            int type = sdk.getRoleByUid(parseUid(streamId), isLive);
            reportedHandles.clear();
            if (sdkHandle) {
                messageHandler.post(new VideoBindTask(LiveRoomPlayer.this, streamId, type));
            } else {
                reportedHandles.clear();
                if (type == 1) {
                    teacherUids.put(streamId, nextHandle);
                    showVideoForHandle(1, nextHandle);
                    Logger.info(logTag, "VideoPlayer initVideoPlay teacher new : " + nextHandle + ",uid:" + streamId);
                } else if (type == 2) {
                    studentUids.put(streamId, nextHandle);
                    showVideoForHandle(2, nextHandle);
                    Logger.info(logTag, "VideoPlayer initVideoPlay student new : " + nextHandle + ",uid:" + streamId);
                }
            }
        }
        return nextHandle;
    }

    /**
     * Throws for a null surface or when called off the main thread. The new renderer replaces
     * teacherRender, so a frame callback set earlier through setFrameCallback is not carried over.
     */
    public void setTeacherSurface(GLFrameSurface surface) throws Exception {
        if (surface == null) {
            throw new Exception("surface can't be null");
        }
        if (!ThreadChecker.isMainThread()) {
            throw new Exception("call this method on uithread");
        }
        teacherSurface = surface;
        configureSurfaceView(teacherSurface);
        teacherRender = new GLFrameRenderer(teacherSurface, teacherSurface.getResources().getDisplayMetrics());
        surface.setRenderer(teacherRender);
        surface.setRenderMode(GLFrameSurface.RENDERMODE_WHEN_DIRTY);
    }

    public void setRoomInfo(PlaybackParams roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStudentSurface(GLFrameSurface surface) throws Exception {
        if (surface == null) {
            throw new Exception("surface can't be null");
        }
        if (!ThreadChecker.isMainThread()) {
            throw new Exception("call this method on uithread");
        }
        studentSurface = surface;
        configureSurfaceView(studentSurface);
        studentRender = new GLFrameRenderer(studentSurface, studentSurface.getResources().getDisplayMetrics());
        surface.setRenderer(studentRender);
        surface.setRenderMode(GLFrameSurface.RENDERMODE_WHEN_DIRTY);
    }

    public void setConnectCallback(ProgressListener connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setMessageSink(ChatListCallback messageSink) {
        this.messageSink = messageSink;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * This relies on handlerThread and callback still being set, so it must not be called after
     * destroy.
     */
    public void resetHandler() {
        if (handler != null) {
            // Pending messages of the old handler are removed before it is replaced, since nothing
            // would process them afterwards.
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    public void setTextureViewDisabled(boolean textureViewDisabled) {
        this.textureViewDisabled = textureViewDisabled;
    }

    /**
     * Starts the shared AudioPlayer the first time audio is set up and keeps it until setLevel
     * stops it. Later calls reuse the same player. Reads roomInfo for logging, so setRoomInfo must
     * come first.
     */
    @Override
    public int lengthOfTarget(String uid) {
        recordMessage("normal", "initAudioPcm", "uid" + uid);
        if (pcmPlayer == null) {
            pcmPlayer = new AudioPlayer();
            pcmPlayer.start();
        }
        Logger.debug(logTag, "initAudioPcm", "uid : ", uid, "roomId", roomInfo.getRecordId(),
                "userId", roomInfo.getLessonId());
        if (messageHandler != null) {
            messageHandler.dispatch(82, 0, 0, uid);
        }
        return 0;
    }

    // Shows the GL surface of the given role if it is not visible yet
    public void showHiddenSurface(int roleType) {
        if (roleType == 1) {
            if (teacherSurface != null && teacherSurface.getVisibility() != View.VISIBLE) {
                messageHandler.post(new ShowLeftViewTask(LiveRoomPlayer.this));
            }
        } else if (roleType == 2) {
            if (studentSurface != null && studentSurface.getVisibility() != View.VISIBLE) {
                messageHandler.post(new ShowRightViewTask(LiveRoomPlayer.this));
            }
        }
    }

    /**
     * Applies only to the teacher and student renderers that exist at the time of the call.
     */
    public void setFrameCallback(ErrorCallback frameCallback) {
        if (studentRender != null) {
            studentRender.setSource(frameCallback);
        }
        if (teacherRender != null) {
            teacherRender.setSource(frameCallback);
        }
    }

    public void pushTeacherFrame(ByteBuffer data, int width, int height) {
        renderTeacherFrame(null, null, null, width, height, data);
    }

    /**
     * The teacher texture view wins whenever it is set and not disabled, even if no renderer is
     * attached to it yet; the frame is then dropped. Otherwise the GL path drops frames until the
     * surface, renderer and GL setup are ready. Exactly one of the YUV planes and bgra is
     * non-null.
     */
    private void renderTeacherFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, ByteBuffer bgra) {
        if (teacherTextureView != null && !textureViewDisabled) {
            if (teacherTextureView != null && teacherTextureView.getRenderer() != null) {
                teacherTextureView.getRenderer().setVideoSize(width, height);
                teacherTextureView.getRenderer().drawFrame(y, u, v, bgra);
            }
            return;
        }

        if (teacherSurface == null) {
            return;
        }
        if (teacherRender == null) {
            return;
        }
        if (!teacherRender.isReady()) {
            return;
        }
        // Compares against the last size drawn, so the viewport is recomputed only when the stream
        // resolution changes, for example from 640x360 to 1280x720.
        if (teacherWidth != width || teacherHeight != height) {
            teacherRender.applyViewport(width, height);
            Logger.info(logTag, "dealVideoTeacher width: " + width + ",height : " + height);
        }
        teacherWidth = width;
        teacherHeight = height;
        teacherRender.updateVideoSize(width, height);
        teacherRender.enqueueFrame(y, u, v, bgra);
    }

    public void pushTeacherFrameYuv(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        renderTeacherFrame(y, u, v, width, height, null);
    }

    @Override
    public void seekTo(long seekTimeMs) {

    }

    @Override
    public void setName(String name) {

    }

    /**
     * Forwards a slide index as what 6 and logs it; nothing happens after destroy.
     */
    @Override
    public void setQuality(int slideIndex) {
        if (messageHandler != null) {
            messageHandler.dispatch(6, slideIndex, 0, null);
            recordMessage("normal", "pptSlideChange", "pageID:" + slideIndex);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void drawText(DrawTextBean bean) {
        if (messageHandler != null) {
            messageHandler.dispatch(8, 0, 0, bean);
        }
    }

    public void setLocalSurface(GLFrameSurface surface) throws Exception {
        if (surface == null) {
            throw new Exception("surface can't be null");
        }
        if (!ThreadChecker.isMainThread()) {
            throw new Exception("call this method on uithread");
        }
        localSurface = surface;
        configureSurfaceView(surface);
        localRender = new GLFrameRenderer(localSurface, localSurface.getResources().getDisplayMetrics());
        localSurface.setRenderer(localRender);
        localSurface.setRenderMode(GLFrameSurface.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Codes in the list are only logged, and this includes 10; every other code is forwarded as
     * what 9 to handleErrorCode. Up to three codes are recorded through recordMessage. Code 10
     * also resets that count and empties the chat cache.
     */
    @Override
    public void setMode(int code) {
        if (messageHandler == null) {
            return;
        }
        switch (code) {
            case 10:
            case 200:
            case 202:
            case 300:
            case 301:
            case 400:
            case 401:
            case 100019:
            case 100020:
            case 100021:
                Logger.info(logTag, "code " + code);
                break;
            default:
                messageHandler.dispatch(9, code, 0, null);
                break;
        }
        if (statusRetryCount < 3) {
            statusRetryCount++;
            recordMessage("normal", "statusCode", "code:" + code);
        }
        if (10 == code) {
            statusRetryCount = 0;
            messageDispatcher.clear();
        }
    }

    /**
     * setMode runs on every call, while statReport receives at most one error per 2000 ms. For
     * example, codes at 0 ms and 1500 ms send only the first, and a code at 2100 ms is sent.
     */
    @Override
    public void setModeTarget(int code, String userId) {
        setMode(code);
        long now = System.currentTimeMillis();
        if (now - lastStatusCodeMs >= 2000L) {
            lastStatusCodeMs = now;
            if (statReport != null)
                statReport.putError(code, userId);
        }
    }

    public Object getUserInfo(String queryUserId, int count) {
        if (sdk != null) {
            return sdk.getUserInfoByUid(queryUserId, count);
        }
        return null;
    }

    @Override
    public void setTarget(String target) {

    }

    /**
     * Dispatches what 17, which reaches eventListener.onStop. The log reads roomInfo, so it must
     * be set.
     */
    @Override
    public void stop() {
        if (messageHandler != null) {
            messageHandler.dispatch(17, 0, 0, null);
            recordMessage("normal", "clientkickOff");
        }
        Logger.info(logTag, "clientkickOff_", "uid : ", sessionUuid, "roomId", roomInfo.getRecordId(),
                "userId", roomInfo.getLessonId());
    }

    /**
     * Returns the user id that joinRoom copied from the SDK into roomInfo.
     */
    @Override
    public String getTarget() {
        return roomInfo.getLessonId();
    }

    public void pushYuvFrameToHandle(ByteBuffer y, ByteBuffer u, ByteBuffer v, int w, int h, int handle) {
        renderFrameToSurface(y, u, v, w, h, null, handle);
    }

    /**
     * YUV frames are dropped until playing is true, and dropped entirely when OpenGL is
     * unsupported. A handle not found in either map still has its frame time recorded. Only the
     * teacher and per-handle paths, and only outside live mode, tell PlaybackTracker a resource
     * loaded.
     */
    @Override
    public void drawYuvBuffers(int handle, ByteBuffer y, ByteBuffer u, ByteBuffer v, int format, int w, int h) {
        if (!playing) {
            return;
        }
        if (!openglSupported) {
            return;
        }
        if (isSurfaceListenerSet()) {
            showVideoForHandle(1, handle);
            if (!isLive) {
                PlaybackTracker.getInstance().checkResourceLoaded(false, reportTag, handle);
            }
            pushYuvFrameToHandle(y, u, v, w, h, handle);
        } else if (teacherUids.containsValue(handle)) {
            showVideoForHandle(1, handle);
            if (!isLive) {
                PlaybackTracker.getInstance().checkResourceLoaded(false, reportTag, handle);
            }
            pushTeacherFrameYuv(y, u, v, w, h);
            reportVideoExists(1, handle);
        } else if (studentUids.containsValue(handle)) {
            showVideoForHandle(2, handle);
            pushStudentFrameYuv(y, u, v, w, h);
            reportVideoExists(2, handle);
        }
        // The time is taken from the wall clock on every accepted call, whichever path drew the
        // frame.
        lastFrameTimes.put(handle, System.currentTimeMillis());
    }


    public void setSurfaceListener(SurfaceProvider surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public void setUserListener(SizeListener userListener) {
        this.userListener = userListener;
    }

    public void pushStudentFrameYuv(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        renderStudentFrame(y, u, v, width, height, null);
    }


    /**
     * Packed-buffer variant of drawYuvBuffers that skips the playing and OpenGL checks and does
     * not report first frames to userListener.
     */
    @Override
    @Deprecated
    public void drawBuffer(int handle, ByteBuffer byteBuffer, int format, int w, int h) {
        if (isSurfaceListenerSet()) {
            showVideoForHandle(1, handle);
            pushFrameToHandle(byteBuffer, w, h, handle);
        } else if (teacherUids.containsValue(handle)) {
            showVideoForHandle(1, handle);
            pushTeacherFrame(byteBuffer, w, h);
        } else if (studentUids.containsValue(handle)) {
            showVideoForHandle(2, handle);
            pushStudentFrame(byteBuffer, w, h);
        }
        lastFrameTimes.put(handle, System.currentTimeMillis());
    }

    /**
     * Forwards a document id with two counts as what 4, where the id becomes sessionUuid; nothing
     * happens after destroy.
     */
    @Override
    public void setSourceSize(String src, int w, int h) {
        if (messageHandler != null) {
            messageHandler.dispatch(4, w, h, src);
            recordMessage("normal", "initPPT", "uuid:" + src, "slideCount:" + w, "pageID:" + h);
        }
    }


    /**
     * With a messageSink set, parsed chat goes into the cache, which is emptied on a first batch,
     * and a throttled refresh is requested. Without one, the parsed list goes straight to the chat
     * listener as what 64. Both paths do nothing after destroy.
     */
    @Override
    public void setFrames(ArrayList<HashMap<String, byte[]>> originframes, boolean isfirst) {
        if (messageHandler != null) {
            if (messageSink != null) {
                if (isfirst) {
                    messageDispatcher.clear();
                }
                ArrayList commonMessages = MessageUtils.parseChatMessages(originframes);
                enqueueMessages(commonMessages);
                requestRefresh();
            } else {
                messageHandler.dispatch(64, 0, 0, MessageUtils.parseChatMessages(originframes));
            }
        }
    }

    /**
     * Synchronized on the player, the same lock recordMessage uses, so chat batches from different
     * threads are added one at a time.
     */
    public synchronized void enqueueMessages(ArrayList messages) {
        messageDispatcher.addMessages(messages);
    }

    public void setEventListener(ChatCallback eventListener) {
        this.eventListener = eventListener;
    }

    public void setPlaybackListener(VolumeListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void notifyWhiteboardSize(int width, int height) {
        if (whiteboardListener != null) {
            whiteboardListener.onSizeChanged(width, height);
        }
    }

    /**
     * True when the link's use of https agrees with the debug setting. An https link in debug mode
     * matches and a plain link outside debug mode matches; the other two combinations do not. A
     * null string throws.
     */
    public boolean isProtocolMatch(String scString) {
        boolean matchStatus = false;
        boolean isHttpsLink = scString.contains("https");
        boolean isDebugMode = SdkInitializer.getInstance().isDebugEnabled();
        if (isHttpsLink && isDebugMode) {
            matchStatus = true;
        }
        if (!isHttpsLink && !isDebugMode) {
            matchStatus = true;
        }
        return matchStatus;
    }

    /**
     * Local camera frames go only to the local GL surface; the handle and angle are not used.
     */
    @Override
    public void drawYuvBuffersAt(int handle, ByteBuffer y, ByteBuffer u, ByteBuffer v, int angle, int width, int height) {
        renderLocalFrame(y, u, v, width, height, null);
    }

    private void renderLocalFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, ByteBuffer buffer) {
        if (localSurface == null) {
            return;
        }
        if (localRender == null) {
            return;
        }
        if (!localRender.isReady()) {
            return;
        }
        if (localWidth != width || localHeight != height) {
            localRender.applyViewport(width, height);
            Logger.info(logTag, "dealLocalCameraVideo width: " + width + ",height : " + height);
        }
        localWidth = width;
        localHeight = height;
        localRender.updateVideoSize(width, height);
        localRender.enqueueFrame(y, u, v, buffer);
    }

    public void pushStudentFrame(ByteBuffer data, int w, int h) {
        renderStudentFrame(null, null, null, w, h, data);
    }

    public void renderStudentFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, ByteBuffer buffer) {
        if (studentTextureView != null && !textureViewDisabled) {
            if (studentTextureView != null && studentTextureView.getRenderer() != null) {
                studentTextureView.getRenderer().setVideoSize(width, height);
                studentTextureView.getRenderer().drawFrame(y, u, v, buffer);
            }
            return;
        }

        if (studentSurface == null) {
            return;
        }
        if (studentRender == null) {
            return;
        }
        if (!studentRender.isReady()) {
            return;
        }
        if (studentWidth != width || studentHeight != height) {
            studentRender.applyViewport(width, height);
            Logger.info(logTag, "dealVideoStudent width: " + width + ",height : " + height);
        }
        studentWidth = width;
        studentHeight = height;
        studentRender.updateVideoSize(width, height);
        studentRender.enqueueFrame(y, u, v, buffer);
    }

    public void pushFrameToHandle(ByteBuffer data, int w, int h, int handle) {
        renderFrameToSurface(null, null, null, w, h, data, handle);
    }

    /**
     * Returns whatever the player's enqueue returns, or 0 when no audio player has been set up or
     * it was stopped by setLevel.
     */
    @Override
    public int writeFrame(int size, byte[] arrayBuffer, int channel) {
        if (pcmPlayer != null) {
            return pcmPlayer.enqueue(arrayBuffer);
        }
        return 0;
    }

    /**
     * Per-handle drawing for SurfaceProvider mode. Frames for unknown handles, or for surfaces
     * whose renderer is not ready, are dropped.
     */
    private void renderFrameToSurface(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, ByteBuffer buffer, int handle) {
        GLFrameSurface surfaceView = surfaces.get(handle);
        if (surfaceView == null) {
            return;
        }
        GLFrameRenderer openGLRender = surfaceView.getOpenGLRender();
        if (!openGLRender.isReady()) {
            return;
        }
        GLFrameSurface.RenderInfo videoInfo = surfaceView.getRenderInfo();
        // Size is tracked per surface in RenderInfo, so each stream keeps its own viewport; the
        // video size is updated only on a change, unlike the fixed slots.
        if (videoInfo.width != width || videoInfo.height != height) {
            openGLRender.applyViewport(width, height);
            videoInfo.width = width;
            videoInfo.height = height;
            openGLRender.updateVideoSize(width, height);
        }
        openGLRender.enqueueFrame(y, u, v, buffer);
    }

    /**
     * Before sending, removes any queued message with the same what, so only the newest message of
     * each kind waits in the queue.
     */
    public void postMessage(int what, int arg1, int arg2, Object object) {
        if (null != handler) {
            Message localMessage = Message.obtain();
            localMessage.what = what;
            localMessage.arg1 = arg1;
            localMessage.arg2 = arg2;
            localMessage.obj = object;
            handler.removeMessages(what);
            handler.sendMessage(localMessage);
        }
    }

    /**
     * Unlike postMessage, earlier messages of the same kind are kept, so several delayed messages
     * can be queued at once.
     */
    public void postMessageDelayed(int what, int arg1, int arg2, Object object, int mills) {
        if (null != handler) {
            Message localMessage = Message.obtain();
            localMessage.what = what;
            localMessage.arg1 = arg1;
            localMessage.arg2 = arg2;
            localMessage.obj = object;
            handler.sendMessageDelayed(localMessage, mills);
        }
    }


    // Notifies the user listener only the first time a handle delivers video
    private void reportVideoExists(int roleType, int handle) {
        // Notifies userListener only while the handle has no entry. Since other methods clear the
        // whole table, a handle can be reported again after another stream is added or dropped.
        String reportHandle = reportedHandles.get(handle);
        if (TextUtils.isEmpty(reportHandle)) {
            reportedHandles.put(handle, "exist");
            if (userListener != null) {
                userListener.onSizeChanged(roleType, handle);
            }
        }
    }


    /**
     * Does nothing without a playbackListener. In slot mode it makes the role's view visible; in
     * SurfaceProvider mode it passes the provider the surface bound to the handle, which is null
     * if none is bound.
     */
    private void showVideoForHandle(int roleType, int handle) {
        if (null != playbackListener) {
            if (!isSurfaceListenerSet()) {
                dispatchShowVideo(roleType);
            } else {
                if (null != surfaceListener) {
                    surfaceListener.detachSurface(findSurfaceByHandle(handle));
                }
            }
        }
    }

    /**
     * SurfaceProvider mode searches the surfaces by uid. Slot mode checks the teacher map before
     * the student map, so an id present in both resolves to its teacher handle.
     */
    private int findCachedHandle(boolean sdkHandle, String streamId) {
        int handle = INVALID_ID;
        if (sdkHandle) {
            handle = findHandleByUid(streamId);
        } else {
            if (teacherUids.containsKey(streamId)) {
                handle = teacherUids.get(streamId);
                Logger.info(logTag, "VideoPlayer initVideoPlay teacher  cache : " + teacherUids.get(streamId));
            } else if (studentUids.containsKey(streamId)) {
                handle = studentUids.get(streamId);
                Logger.info(logTag, "VideoPlayer initVideoPlay student cache : " + studentUids.get(streamId));
            }
        }
        return handle;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void setEnabled(boolean enabled, String streamId) {

    }

    /**
     * Stops and discards the audio player; the level is only logged. The next lengthOfTarget call
     * creates a new player.
     */
    @Override
    public void setLevel(int level) {
        recordMessage("normal", "destroyPcmPlayer", "handle:" + level);
        Logger.debug(logTag, "AudioPlayer destroyPcmPlayer :" + System.currentTimeMillis() + ",handle : " + level);
        if (pcmPlayer != null) {
            pcmPlayer.stop();
            pcmPlayer = null;
        }
    }

    @Override
    public void setEnabled(boolean enabled, int level) {

    }

    /**
     * Builds whiteboard stroke points from the option map and dispatches them as what 5, with the
     * line color in arg1 and red when no LINECOLOR is given.
     */
    @Override
    public void setOptions(HashMap<String, String> options) {
        if (messageHandler == null || options == null) {
            return;
        }
        int defaultColor = Color.RED;
        // Works on a copy so that removing LINECOLOR does not change the caller's map.
        HashMap<String, String> optionMap = (HashMap<String, String>) options.clone();
        if (optionMap.containsKey("LINECOLOR")) {
            // A value such as "0xFF0000" becomes "#FF0000". Color.parseColor throws
            // IllegalArgumentException for text it cannot parse, and a LINECOLOR key with a null
            // value throws here.
            String color = "#" + optionMap.get("LINECOLOR").replace("0x", "");
            defaultColor = Color.parseColor(color);
            optionMap.remove("LINECOLOR");
        }
        ArrayList<DrawPointBean> pointBeans = CommonUtils.parsePoints(optionMap);
        messageHandler.dispatch(5, defaultColor, 0, pointBeans);
    }

    @Override
    public void setRotation(int value) {

    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void setExtras(HashMap<String, String> extras) {

    }

    @Override
    public void setSource(String src) {

    }

    @Override
    public void setHeaders(HashMap<String, String> headers) {

    }

    /**
     * Dispatches what 7, which only resets the whiteboard.
     */
    @Override
    public void start() {
        if (messageHandler != null) {
            messageHandler.dispatch(7, 0, 0, null);
        }
    }

    @Override
    public void setTimestamp(long timestamp) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setPosition(long millis) {

    }

    /**
     * The factor is boxed into a Double here and unboxed by the what-32 case in handleMessage.
     */
    @Override
    public void setScale(double factor) {
        if (messageHandler != null) {
            messageHandler.dispatch(32, 0, 0, factor);
        }
    }

    @Override
    public void setSourceWithTarget(String src, String name, int timestamp) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void release() {

    }

    /**
     * Handler callback installed on the background looper; returning true marks each message as
     * consumed.
     */
    public class AcceptAllCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    }

    /**
     * Appends a log entry to messages under the player's lock. The parameters are copied in order
     * into the entry's argument list, and an entry with no parameters gets no argument list at
     * all.
     */
    public synchronized void recordMessage(String logType, String methodName, String... params) {
        MessageBean messageBean = new MessageBean();
        messageBean.setLogType(logType);
        messageBean.setMethodName(methodName);
        if (params != null && params.length > 0) {
            List<String> paramList = new ArrayList<>();
            int length = params.length;
            for (int i = 0; i < length; i++) {
                paramList.add(i, params[i]);
            }
            messageBean.setArgv(paramList);
        }
        if (messages != null) {
            messages.add(messageBean);
        }
    }
}
