/*
 * Plays back a recorded session offline: a video player runs alongside a time-ordered list of JSON
 * records, and each record is handed to the subclass once playback reaches its record time. A
 * single-thread executor runs a polling loop. The loop reads the video position, posts progress to
 * mainHandler, dispatches due records and, for mp4 recordings with slide clips, starts a matching
 * clip player. Seeking clears the position state and restarts through start(); restoreState then
 * replays the records up to the new position. Chat records collect in pendingChats and reach
 * messageCallback in batches. Most shared fields are read across threads without locking; only
 * prepare and the syncEnabled checks in resumeSync and seekToMatchingSegment synchronize on the
 * instance.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.callback.ChatCallback;
import app.callback.LifecycleCallback;
import app.callback.MediaPlayer2;
import app.callback.VolumeListener;
import media.muxer.MediaPlayerEngine;
import app.parcel.TimedRecord;
import app.player.factory.DefaultPlayer;
import ppt.controls.PptControlPanel;
import chat.buffer.ActionThrottle;
import app.util3.CommonUtils;
import app.classroom.util.JsonUtils;
import app.util3.PlaybackHelper;
import app.util3.PlayerManager;

import com.lanberio.bean.ChatBean;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.PlayInfoBean;
import com.lanberio.widget.OfflinePlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线回放播放器
 */

public abstract class OfflinePlayer implements SeekBar.OnSeekBarChangeListener {

    /**
     * Width of the dispatch window in processPendingMessages: a record fires only if its offset
     * lies within this many ms at or before seekPosition. For example, at seekPosition 10000 a
     * record at 9600 fires and one at 9400 does not.
     */
    public final long SYNC_INTERVAL_MS = 500L;

    /**
     * Polling loop submitted to the executor by start(); it keeps running while playing is true.
     */
    private class PlaybackRunnable implements Runnable {

        @Override
        public void run() {
            long lastChatFlush = 0;
            try {
                while (playing) {
                    // Sleeps for the time the previous active pass took, which applySeek also
                    // resets to 0. The value is never negative here; the sign check only guards
                    // the call.
                    Thread.sleep(seekPositionMs < 0 ? -seekPositionMs : seekPositionMs);
                    //执行 seek 操作或暂停时禁止 ppt 刷新
                    if (!userSeeking && !paused) {
                        long now = System.currentTimeMillis();
                        // Chats are flushed as a forced batch at most once every 20000 ms.
                        // lastChatFlush starts at 0, so the first active pass always flushes.
                        if (now - lastChatFlush >= 20000) {
                            flushChatBuffer(true, false);
                            lastChatFlush = now;
                        }
                        // The position is taken relative to the recording timestamp, so 0 is the
                        // start of the recording.
                        seekPosition = getRelativePosition();
                        // Progress and clip checks run only when the position has moved 1000 ms or
                        // more since the last sync, not on every poll.
                        if (Math.abs(seekPosition - lastSyncedPosition) >= 1000) {
                            // While the user drags the bar, no progress is posted, so the drag is
                            // not overwritten.
                            if (!seeking) {
                                //刷新进度条
                                sendMessage(seekPosition, 257);
                            }
                            lastSyncedPosition = seekPosition;
                            //视频文件含区间视频时同步定位
                            if (isVideoFile && hasSlideFile && overlayLayout != null) {
                                seekToMatchingSegment();
                            }
                        }
                        // Records are dispatched after seekPosition has been refreshed, so the
                        // window uses the current position.
                        processPendingMessages();
                        long end = System.currentTimeMillis();
                        // The duration of this pass becomes the next sleep.
                        seekPositionMs = end - now;
                    }
                    // Playback ends when markFinished set ended or the position reached the
                    // duration. stop() resets the state, and the return ends the task.
                    if (ended || seekPosition >= playInfo.getDuration()) {
                        stop();
                        return;
                    }
                }
            } catch (Exception e) {
                // Any exception ends the loop, including the interrupt from shutdownNow in
                // release. The exception is posted to the main handler as code 277.
                sendMessage(e, 277);
            }
        }
    }

    public static final String logTag = "h";
    public static final int NO_POSITION = -1;

    //上下文
    public Context context;
    //控制面板监听
    public VolumeListener controlPanel;
    //拖动进度回调
    public LifecycleCallback playbackListener;
    //视频播放基类
    public MediaPlayer2 videoPlayer;
    //视频播放回调
    public MediaPlayerEngine.OnPreparedListener playerListener;
    /**
     * Holds the ErrorAdapter built in the constructor.
     */
    public MediaPlayerEngine.OnErrorListener progressListener;
    /**
     * Holds the CompletionAdapter built in the constructor.
     */
    public MediaPlayerEngine.CompletionListener errorListener;
    //缓存接口回调
    public ChatCallback messageCallback;
    //播放器控制器
    public PptControlPanel timeline;
    //回放消息记录
    public List<JSONObject> chatMessages = new ArrayList<>();
    //自定义播放器覆盖层
    public FrameLayout videoLayout, overlayLayout;
    //自定义线程池
    public ExecutorService executor = Executors.newFixedThreadPool(1);
    //自定义异步线程
    public HandlerThread workerThread;
    //自定异步线程回调
    public Handler workerHandler;
    //是否正在播放
    public boolean playing = false;
    //是否暂停
    public boolean paused = false;
    //子线程播放脚本
    public PlaybackRunnable playbackTask;
    //相对跳转进度本地变量
    public long seekPosition = NO_POSITION;
    //是否正在seek
    public boolean userSeeking = false;
    //是否正在拖动进度条
    public boolean seeking;
    //是否播放结束
    public boolean ended = false;
    //轮询休眠时长
    public long seekPositionMs = 0;
    //上次同步的进度
    public long lastSyncedPosition = Long.MIN_VALUE;
    //视频倍速播放
    public float speed = 1.0f;
    //是否已开始
    public boolean started = false;
    //回调消息记录校验
    public long lastChatTimestamp = 0L;
    //回调消息记录校验
    public String lastChatId = "";
    //播放消息索引
    public int messageIndex = 0;
    //本次拖动是否被忽略
    public boolean seekTracking = false;
    //播放信息
    public PlayInfoBean playInfo;
    //加载视频地址路径
    public String basePath;
    //回放记录 id
    public String recordId;
    /**
     * JSON key for a record's absolute time. Offsets are this value minus playInfo.getStartTime().
     */
    public final String recordTimeKey = "recordTime";
    //聊天缓存最大条数
    public final int maxCachedChats = 30;
    //聊天缓存刷新间隔(ms)
    public final int chatFlushIntervalMs = 20 * 1000;
    //待回调的聊天消息
    public ArrayList<ChatBean> pendingChats = new ArrayList<>();
    //一秒(ms)
    public final int secondMs = 1000;
    //消息已处理标记键
    public final String dealKey = "deal";
    //早于此时间的消息直接标记为已处理
    public volatile long skipBeforeTime = Long.MIN_VALUE;
    //同步线程锁
    public boolean syncEnabled = true;
    //是否 mp4 文件
    public boolean isVideoFile;
    //是否包含 Ppt 文件
    public boolean hasSlideFile;
    //当前区间视频
    public TimedRecord playbackSegment;
    /**
     * Second player for a slide clip video. prepare creates it with type 2, and syncPlayerTime
     * keeps it aligned with the main video.
     */
    public MediaPlayer2 slidePlayer;
    //是否已请求初始化
    public boolean hasStarted = false;
    //待跳转位置
    public long pendingSeekPosition = NO_POSITION;

    /**
     * The adapters and mainHandler are assigned before init, so they already exist when the worker
     * thread starts.
     */
    public OfflinePlayer(Context context, OfflinePlayerView playerLayout) {
        playerListener = new PreparedAdapter(this);
        progressListener = new ErrorAdapter(this);
        errorListener = new CompletionAdapter(this);
        mainHandler = new MessageHandler(this);
        init(context, playerLayout);
    }

    private void init(Context context, OfflinePlayerView playerLayout) {
        this.context = context;
        // The timeline is bound to the native view and scroll view of the given layout.
        timeline = new PptControlPanel(this, playerLayout.nativeView, playerLayout.scrollView);
        videoPlayer = new PlayerWrapper();
        playbackTask = new PlaybackRunnable();
        startWorkerThread();
    }

    private void startWorkerThread() {
        //异步子线程
        workerThread = new HandlerThread("OfflinePlaybackPlayerAsyThread");
        // The thread must be started before getLooper, or no looper is available for
        // workerHandler.
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper(), new MessageCallback(this));
    }

    /**
     * Posts a bare message code to the worker thread; resume uses this with 307.
     */
    public void sendWorkerMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        workerHandler.sendMessage(message);
    }

    public void setPlaybackListener(LifecycleCallback playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setVideoPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Any path containing ".mp4" counts as video. With video, playInfo must already be loaded,
        // because its ppt ids decide whether slide clips are checked.
        isVideoFile = isMp4File(path);
        if (isVideoFile) {
            hasSlideFile = playInfo.getPptIds() != null && playInfo.getPptIds().size() > 0;
        } else {
            hasSlideFile = false;
        }
        // Passes this player as the third argument to prepare.
        videoPlayer.prepare(context, path, this);
    }

    private boolean isMp4File(String path) {
        return path.contains(".mp4");
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (videoPlayer != null) {
            videoPlayer.setStereoVolume(leftVolume, rightVolume);
        }
    }

    public void setVideoLayout(FrameLayout videoLayout) {
        if (videoPlayer != null) {
            videoPlayer.attachView(videoLayout);
        }
        this.videoLayout = videoLayout;
    }

    public FrameLayout getVideoLayout() {
        return videoLayout;
    }

    public void setOverlayLayout(FrameLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
        hideOverlay();
    }

    public FrameLayout getOverlayLayout() {
        return overlayLayout;
    }

    public void setControlPanel(VolumeListener controlPanel) {
        this.controlPanel = controlPanel;
    }

    /**
     * Clamps the speed to the range 0.5 to 2.0, so 3 becomes 2.0 and 0.2 becomes 0.5. The clamped
     * value goes to both players through setVolume.
     */
    public void setSpeed(final float speed) {
        if (speed < 0.5f) {
            this.speed = 0.5f;
        } else if (speed > 2f) {
            this.speed = 2.0f;
        } else {
            this.speed = speed;
        }
        videoPlayer.setVolume(this.speed);
        if (slidePlayer != null) {
            slidePlayer.setVolume(this.speed);
        }
    }

    /**
     * Builds the resolved directory, then the base name without its video suffix, then the ppt
     * uuid and slide-N.jpg. Index 3 gives .../<uuid>/slide-3.jpg.
     */
    public String getSlidePath(int index) {
        StringBuffer stringBuffer = new StringBuffer();
        String resolvedDir = PlaybackHelper.resolveDir(basePath);
        String resolvedName = PlaybackHelper.stripVideoSuffix(basePath);
        stringBuffer.append(resolvedDir).append(resolvedName)
                .append(File.separator).append(playInfo.getPptInfo().getUuid())
                .append(File.separator).append(String.format(Locale.CHINA,
                        "slide-%d.jpg", index));
        return stringBuffer.toString();
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isSeeking() {
        return seeking;
    }

    /**
     * Does nothing without playInfo. Every record is reset to undealt and slide 1 is shown before
     * the video starts. messageCallback must be set.
     */
    public void start() {
        if (playInfo == null) {
            return;
        }
        markMessagesUndealt();
        notifySlideUpdate();
        this.playing = true;
        videoPlayer.start();
        // pendingSeekPosition is an absolute time that already includes the recording timestamp;
        // without one, playback starts at the timestamp.
        if (pendingSeekPosition != NO_POSITION) {
            videoPlayer.seekTo(pendingSeekPosition);
        } else {
            videoPlayer.seekTo((int) playInfo.getTimestamp());
        }
        messageCallback.onChatEnd();
        messageCallback.onChatCount(256);
        // With a single-thread pool, a task still running from a previous start delays this one
        // until it ends.
        executor.execute(playbackTask);
        this.started = true;
        // Cleared after use, so the next plain start seeks to the recording timestamp again.
        this.pendingSeekPosition = NO_POSITION;
    }

    /**
     * Runs on the polling thread when playback ends. It rewinds to absolute 0, clears ended,
     * re-enables clip sync, resets any clip player and posts 263.
     */
    public void stop() {
        seekPosition = 0;
        playing = false;
        videoPlayer.seekTo(0L);
        videoPlayer.stop();
        ended = false;
        syncEnabled = true;
        notifySlideChanged();
        //重置资源
        sendMessage(null, 263);
    }

    public void pause() {
        paused = true;
        videoPlayer.pause();
        if (slidePlayer != null && slidePlayer.isPlaying()) {
            slidePlayer.pause();
        }
    }

    /**
     * canPlay throws when messageCallback is null and returns false when basePath or recordId is
     * empty. The first resume without playback sends 307 to the worker; later ones restart from
     * the recording timestamp; during playback only the paused players restart.
     */
    public void resume() {
        if (!canPlay()) {
            return;
        }
        paused = false;
        if (videoPlayer == null || videoPlayer.isPlaying()) {
            return;
        }
        if (!playing) {
            if (!hasStarted) {
                this.hasStarted = true;
                messageCallback.onChatPause();
                // hasStarted is never cleared by this class, so 307 is sent at most once per
                // instance.
                sendWorkerMessage(307);
            } else if (playInfo != null) {
                seekTo((int) playInfo.getTimestamp());
            }
        } else {
            videoPlayer.start();
            if (slidePlayer != null) {
                slidePlayer.start();
            }
        }
    }

    /**
     * The polling loop sees this flag on its next pass and calls stop().
     */
    public void markFinished() {
        ended = true;
    }

    public void showOverlay() {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
        if (controlPanel != null) {
            // Passes 2 to the control panel; hideOverlay passes the same value to onVolumeDown.
            controlPanel.onVolumeUp(2);
        }
    }

    public void hideOverlay() {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        if (controlPanel != null) {
            controlPanel.onVolumeDown(2);
        }
    }

    /**
     * Ignored unless playing. Only drags (seeking) post a position: the bar is assumed to span 500
     * steps, and the result is floored to whole seconds. Progress 123 with duration 100000 gives
     * 123*100000/500 = 24600, then 24000. The long cast keeps the product in long arithmetic.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!playing) {
            return;
        }
        //seek跳转
        if (seeking) {
            //跳转时间 = 当前进度 * 视频总时长 / 500，取整到秒
            sendMessageWithArgs(playInfo != null ? (long) seekBar.getProgress() * playInfo.getDuration() / 500 / 1000 * 1000 : 0,
                    257, 0, 1);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // A throttled drag start marks the whole drag as ignored, so onStopTrackingTouch skips it
        // as well.
        if (ActionThrottle.isShortThrottled()) {
            this.seekTracking = true;
            return;
        }
        this.seekTracking = false;
        beginSeek();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekTracking) {
            return;
        }
        // seeking is cleared before the seek is applied, so the polling loop can post progress
        // again.
        seeking = false;
        applySeek(seekBar);
    }

    /**
     * The player cannot be used after release: the executor, both handlers and messageCallback are
     * set to null.
     */
    public void release() {
        //停止播放
        playing = false;
        if (playerListener != null) {
            playerListener = null;
        }
        if (errorListener != null) {
            errorListener = null;
        }
        if (progressListener != null) {
            progressListener = null;
        }
        if (videoPlayer != null) {
            //视频释放播放资源
            videoPlayer.release();
        }
        if (slidePlayer != null) {
            slidePlayer.release();
        }
        if (mainHandler != null) {
            // Drops all pending posts; once mainHandler is null, sendMessage discards messages.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        //释放播放线程
        if (playbackTask != null) {
            //释放线程
            playbackTask = null;
        }
        if (workerHandler != null) {
            //释放异步线程
            workerThread.quit();
            workerThread = null;
            //释放异步线程回调
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
        //释放回调接口缓存
        if (messageCallback != null) {
            messageCallback = null;
        }
        chatMessages.clear();
        //释放线程池
        executor.shutdownNow();
        executor = null;
        started = false;
        PlayerManager.getInstance().release();
        //回收内存
        Runtime.getRuntime().gc();
    }

    /**
     * Assigned a MessageHandler in the constructor. It is null after release, which sendMessage
     * and sendMessageWithArgs check.
     */
    @SuppressLint("HandlerLeak")
    public Handler mainHandler;

    /**
     * Subclass hook for messages handled on the main thread.
     */
    public abstract void onMessageReceived(Message msg);

    /**
     * Subclass hook called for each replayed JSON record.
     */
    public abstract void onMessageReceived(JSONObject message) throws JSONException;

    /**
     * Package-level static bridges let helper classes in this package call private methods and
     * reach slidePlayer.
     */
    static void loadPlaybackInfoOf(OfflinePlayer player) {
        player.loadPlaybackInfo();
    }

    static void restoreStateOf(OfflinePlayer player) {
        player.restoreState();
    }

    static MediaPlayer2 getSlidePlayerOf(OfflinePlayer player) {
        return player.slidePlayer;
    }

    static void setSlidePlayerOf(OfflinePlayer player, MediaPlayer2 slidePlayer) {
        player.slidePlayer = slidePlayer;
    }

    //seek 跳转后恢复状态
    private void restoreState() {
        // Rebuilds the display state after a seek: every record is reset to undealt, then the
        // records up to seekPosition are scanned in order.
        markMessagesUndealt();
        try {
            List<Integer> attentionList = new ArrayList<>();
            int maxDrawCleanValue = 0;
            int maxPresentationChangedValue = 0;
            int maxSlideChangedValue = 0;
            // For each type, records the last index reached before the first record past
            // seekPosition. presentationChanged records apply their uuid immediately, and chat
            // indexes are collected.
            for (int i = 0; i < chatMessages.size(); i++) {
                JSONObject json = chatMessages.get(i);
                if (json.getLong(recordTimeKey) - playInfo.getStartTime() > seekPosition) {
                    break;
                }
                String type = json.getString("type");
                if ("presentationDrawClean".equals(type)) {
                    maxDrawCleanValue = i;
                } else if ("presentationChanged".equals(type)) {
                    applyUuidMessage(json);
                    maxPresentationChangedValue = i;
                } else if ("presentationSlideChanged".equals(type)) {
                    maxSlideChangedValue = i;
                } else if ("clientPublicChat".equals(type)) {
                    attentionList.add(i);
                }
            }
            // Replay restarts at the later of the last presentation or slide change (0 if neither
            // occurred). If a draw-clean came after it, that slide record is delivered once and
            // replay jumps to the clean, skipping earlier strokes. For example, slide change 4 and
            // clean 7 deliver record 4 and continue from 7.
            messageIndex = Math.max(maxPresentationChangedValue, maxSlideChangedValue);
            if (messageIndex < maxDrawCleanValue) {
                onMessageReceived(chatMessages.get(messageIndex));
                messageIndex = maxDrawCleanValue;
            }
            // The collected chats are sent as one backlog batch.
            addChatMessages(attentionList);
            dispatchUntilPosition();
        } catch (Exception e) {
        } finally {
            // Always posts 262, even when the scan failed.
            sendMessage(null, 262);
        }
    }

    //按索引查找列表消息执行 seek
    private void dispatchUntilPosition() {
        try {
            // Delivers records from messageIndex up to seekPosition. messageIndex is left at the
            // first record not delivered. Errors end the walk silently.
            for (; messageIndex < chatMessages.size(); messageIndex++) {
                JSONObject json = chatMessages.get(messageIndex);
                long messageAbsoluteTime = json.getLong(recordTimeKey);
                long elapsed = messageAbsoluteTime - playInfo.getStartTime();
                if (elapsed > seekPosition) {
                    break;
                }
                onMessageReceived(json);
            }
        } catch (Exception e) {
        }
    }

    //获取相对开始时间的播放进度
    private int getRelativePosition() {
        if (videoPlayer != null) {
            // For example, position 125000 with timestamp 120000 gives 5000.
            return (int) (videoPlayer.getCurrentPosition() - playInfo.getTimestamp());
        } else {
            return 0;
        }
    }

    //音视频同步画面
    public void syncPlayerTime(int playerIndex) {
        // Only type 2, the type passed when prepare creates the clip player, moves the clip
        // player.
        if (playerIndex == 2) {
            //获取视频当前时间戳
            long position = getPlaybackTime();
            if (null != slidePlayer) {
                slidePlayer.seekTo(position);
            }
        }
    }

    private long getPlaybackTime() {
        // Converts the main video position to a clip position: relative position plus start time
        // gives the absolute time, minus the segment's getDuration(). For example, 125000 - 120000
        // + 1000000 - 1003000 = 2000. Without a segment the result is 0.
        if (playbackSegment != null) {
            long currentPosition = videoPlayer.getCurrentPosition();
            long timestamp = playInfo.getTimestamp();
            long startTime = playInfo.getStartTime();
            return currentPosition - timestamp + startTime - playbackSegment.getDuration();
        }
        return 0;
    }

    public void resumeSync(int index) {
        // Checks once without the lock and again inside it, so concurrent callers re-enable sync
        // only once.
        if (!syncEnabled) {
            synchronized (OfflinePlayer.this) {
                if (index == 2 && !syncEnabled) {
                    notifySlideChanged();
                    syncEnabled = true;
                    sendMessage(1, 368);
                }
            }

        }
    }

    //加载首页 ppt
    private void notifySlideUpdate() {
        String resolvedDir = PlaybackHelper.resolveDir(basePath);
        String resolvedName = PlaybackHelper.stripVideoSuffix(basePath);
        StringBuilder filePath = new StringBuilder();
        String uuid = playInfo.getPptInfo().getUuid();
        String fileName = String.format(Locale.CHINA, "slide-%d.jpg", 1);
        filePath.append(resolvedDir)
                .append(resolvedName).append(File.separator)
                .append(uuid).append(File.separator)
                .append(fileName);
        String duration = CommonUtils.formatDuration(playInfo.getDuration());
        String width = String.valueOf(playInfo.getPptInfo().getWidth());
        String height = String.valueOf(playInfo.getPptInfo().getHeight());
        timeline.showPptMessage(false, filePath.toString());
        if (messageCallback != null) {
            messageCallback.onChatDetail(duration, width, height);
        }
    }

    //有区间视频时在主线程处理并通知界面
    private void notifySlideChanged() {
        // Only acts when a clip player exists: ReleaseTask is posted to the main thread, along
        // with code 368.
        if (slidePlayer != null) {
            if (mainHandler != null) {
                mainHandler.post(new ReleaseTask(this));
            }
            sendMessage(1, 368);
        }
    }

    private void resetSeekState() {
        seekPosition = NO_POSITION;
        // Clears the baseline, so the next poll measures movement from a fresh start.
        lastSyncedPosition = Long.MIN_VALUE;
    }

    public void sendMessage(Object obj, int what) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        if (mainHandler != null) {
            mainHandler.sendMessage(message);
        }
    }

    public void notifyTimeline(int index) {
        if (timeline != null) {
            timeline.setPptBackground(index);
        }
    }

    public void sendMessageWithArgs(Object obj, int what, int arg1, int arg2) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        message.arg1 = arg1;
        message.arg2 = arg2;
        if (mainHandler != null) {
            mainHandler.sendMessage(message);
        }
    }

    /**
     * During playback, the next poll sleeps 0 and the video jumps to the relative position
     * (floored to seconds as in onProgressChanged); the progress is returned. When stopped,
     * userSeeking is cleared and playback restarts at the absolute position; 0 is returned.
     */
    public int applySeek(SeekBar seekBar) {
        if (playbackListener != null) {
            playbackListener.onDestroy();
        }
        if (this.playing) {
            seekPositionMs = 0;
            timeline.setProgressAll(seekBar.getProgress());
            //跳转更新画面
            updatePosition((long) seekBar.getProgress() * playInfo.getDuration() / 500 / 1000 * 1000);
            return seekBar.getProgress();
        } else {
            userSeeking = false;
            timeline.setProgressAll(seekBar.getProgress());
            seekTo(playInfo != null ? (long) seekBar.getProgress() * playInfo.getDuration() / 500 / 1000 * 1000 + playInfo.getTimestamp() : 0);
            return 0;
        }
    }

    //当前进度落在某个区间视频内时切换播放
    private void seekToMatchingSegment() {
        // Each ppt id is split on "_": part 2 is the absolute start and part 4, without ".mp4", is
        // the absolute end, both shifted to offsets. Ids that fail to parse are skipped.
        ArrayList<String> pptIds = playInfo.getPptIds();
        if (pptIds != null && pptIds.size() > 0) {
            for (String packageName : pptIds) {
                long startTime;
                long endTime;
                String[] param = packageName.split("_");
                //区间视频播放开始时间
                try {
                    startTime = Long.parseLong(param[2]) - playInfo.getStartTime();
                    //区间视频播放结束时间
                    endTime = Long.parseLong(param[4].replace(".mp4", "")) - playInfo.getStartTime();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    continue;
                }
                long RelativePosition = getRelativePosition();
                if (syncEnabled) {
                    synchronized (OfflinePlayer.this) {
                        // The first window that strictly contains the position wins. Sync is
                        // turned off, so no clip starts again until syncEnabled is reset.
                        if (RelativePosition > startTime && RelativePosition < endTime && syncEnabled) {
                            notifySlideChanged();
                            syncEnabled = false;
                            playSegment(packageName, startTime, endTime, Long.parseLong(param[2]));
                            break;
                        }
                    }
                }
            }
        }
    }

    //播放切片
    private void playSegment(String path, long startTime, long endTime, long playbackStartTime) {
        // Hands the clip and its window to the main thread as code 352.
        sendMessage(new TimedRecord(path, startTime, endTime, playbackStartTime), 352);
    }

    //直接播放视频同步画面
    public synchronized void prepare(TimedRecord entry) {
        // Synchronized with the sync checks. The segment is stored and the old clip is reset; the
        // new clip player uses type 2 and the current speed, and 369 is posted. On failure the
        // exception is printed and slidePlayer is not replaced.
        DefaultPlayer entity = new DefaultPlayer();
        this.playbackSegment = entry;
        notifySlideChanged();
        try {
            slidePlayer = entity.createPlayerWithType(context, entry.getTitle(), this, 2);
            slidePlayer.setVolume(speed);
            sendMessage(1, 369);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void beginSeek() {
        // userSeeking pauses the polling pass, and seeking stops progress posts, until the drag
        // ends.
        userSeeking = true;
        seeking = true;
        if (playbackListener != null) {
            playbackListener.onCreate();
        }
    }

    public void updatePosition(long seekPosition) {
        // seekPosition here is relative; the video jumps to it plus the timestamp. A clip player
        // is reset, sync is re-enabled and the overlay is hidden, so the loop can pick a new clip.
        sendMessage(null, 261);
        this.seekPosition = seekPosition;
        if (playing) {
            sendMessage(null, 258);
            videoPlayer.seekTo(this.seekPosition + playInfo.getTimestamp());
            if (slidePlayer != null) {
                notifySlideChanged();
                syncEnabled = true;
                hideOverlay();
            }
        } else {
            sendMessage(null, 262);
        }
    }

    public void seekTo(long seekPosition) {
        // Takes an absolute position, clears the relative state and restarts through start(),
        // which uses pendingSeekPosition.
        resetSeekState();
        pendingSeekPosition = seekPosition;
        start();
    }

    private boolean canPlay() {
        // A null messageCallback throws; an empty basePath or recordId reports 300000 and blocks
        // playback.
        if (messageCallback == null) {
            throw new RuntimeException("OfflinePlaybackMessageCallback \u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (TextUtils.isEmpty(basePath) || TextUtils.isEmpty(recordId)) {
            messageCallback.onChatCount(300000);
            return false;
        }
        return true;
    }

    private boolean isChatBufferFull() {
        // Full at 30 entries.
        return pendingChats.size() >= maxCachedChats;
    }

    private void flushChatBuffer(boolean batch, boolean backlog) {
        // A forced batch is sent even when the buffer is empty; otherwise it is sent only when
        // full. A clone is handed over so that clearing the buffer does not empty the list the
        // callback got.
        if (batch || isChatBufferFull()) {
            //list 集合克隆
            ArrayList<ChatBean> chatBeans = (ArrayList<ChatBean>) pendingChats.clone();
            messageCallback.onChatHistory(chatBeans, backlog);
            pendingChats.clear();
        }
    }

    /**
     * Sets the deal flag of every record to false, so they can be dispatched again.
     */
    private void markMessagesUndealt() {
        try {
            for (JSONObject json : chatMessages) {
                json.put(dealKey, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void processPendingMessages() throws JSONException {
        // Walks from the head on each poll and stops at a record without a deal flag. Dealt
        // records are skipped; records older than skipBeforeTime are marked dealt without
        // delivery; records before the recording start are delivered at once. Records inside the
        // 500 ms window are delivered, and the first future record ends the walk.
        Iterator<JSONObject> iterator = chatMessages.iterator();
        while (iterator.hasNext() && isPlaying()) {
            JSONObject element = iterator.next();
            if (element == null || !element.has(dealKey)) {
                break;
            }
            if (element.getBoolean(dealKey)) {
                continue;
            }
            if (skipBeforeTime > element.getLong(recordTimeKey)) {
                element.put(dealKey, true);
                continue;
            }
            long elapsed = element.getLong(recordTimeKey) - playInfo.getStartTime();
            if (elapsed < 0) {
                onMessageReceived(element);
                element.put(dealKey, true);
                continue;
            }
            if (elapsed <= seekPosition && elapsed >= seekPosition - SYNC_INTERVAL_MS) {
                onMessageReceived(element);
                element.put(dealKey, true);
            }
            if (elapsed > seekPosition) {
                break;
            }
        }
    }

    /**
     * Runs through the static bridge. It replaces chatMessages and posts the playback url as 275;
     * a failure posts the exception as both 277 and 276.
     */
    private void loadPlaybackInfo() {
        try {
            playInfo = PlaybackHelper.loadPlayInfo(basePath, recordId);
            chatMessages = playInfo.getChatRecords();
            Message message = Message.obtain();
            message.what = 275;
            message.obj = playInfo.getUrl();
            if (mainHandler != null) {
                mainHandler.sendMessage(message);
            }
        } catch (Exception e) {
            sendMessage(e, 277);
            sendMessage(e, 276);
        }
    }

    /**
     * Expects arguments[0].uuid and sets it as the current ppt uuid; a malformed record leaves the
     * uuid unchanged.
     */
    private void applyUuidMessage(JSONObject json) {
        try {
            JSONArray array = json.getJSONArray("arguments");
            JSONObject jsonObject = array.getJSONObject(0);
            String uuid = jsonObject.getString("uuid");
            playInfo.getPptInfo().setUuid(uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each index's arguments[0] becomes a ChatBean; they are appended and flushed as backlog.
     */
    private void addChatMessages(List<Integer> list) throws JSONException {
        if (list == null || list.size() <= 0) {
            return;
        }
        List<ChatBean> chatBeans = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = chatMessages.get(list.get(i)).getJSONArray("arguments").getJSONObject(0);
            ChatBean chat = JsonUtils.fromJson(jsonObject.toString(), ChatBean.class);
            chatBeans.add(chat);
        }
        pendingChats.addAll(chatBeans);
        flushChatBuffer(true, true);
    }

    public void onChatMessage(String message) {
        ChatBean chat = JsonUtils.fromJson(message, ChatBean.class);
        // Only a chat equal to the previous one in both timestamp and uid is dropped; non-adjacent
        // repeats pass. The flush happens only when the buffer is full.
        if ((lastChatTimestamp != chat.getTimestamp() || !lastChatId.equals(chat.getUid()))) {
            lastChatTimestamp = chat.getTimestamp();
            lastChatId = chat.getUid();
            pendingChats.add(chat);
            flushChatBuffer(false, false);
        }
    }

    /**
     * args[0] is a flat array of x,y pairs, and a trailing odd value is dropped, so [1,2,3,4,5]
     * gives (1,2) and (3,4). On error the points parsed so far are returned.
     */
    public List<DrawPointBean> parseDrawPoints(JSONArray args) {
        List<DrawPointBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = args.getJSONArray(0);
            if (jsonArray != null && jsonArray.length() > 0) {
                int size = jsonArray.length() / 2;
                for (int i = 0; i < size; i++) {
                    int index = i * 2;
                    float x = (float) jsonArray.getDouble(index);
                    float y = (float) jsonArray.getDouble(index + 1);
                    list.add(new DrawPointBean(x, y));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
