/*
 * Plays back a recorded session through a native SDK, linking a seek bar and a player view to it
 * through two message paths. Calls made through postMessage carry the 4xxx codes that
 * PlayerHandler handles against the sdk. sendMessage carries the smaller codes that handleMessage
 * turns into view updates and chatPresenter or listener callbacks. startPlayback posts 4096, which
 * prepares the cache, requests auth and downloads the playback file. findHandleByUid starts the
 * sdk and reports its result as 313, and a 0 result reaches onConnected through handleErrorCode.
 * The seek bar is scaled to 500 steps, with positions worked out as progress * duration / 500.
 * Route switching rebuilds the download URL from the chosen route's url and the record id, then
 * either restarts or starts playback.
 */
package app.live.playback;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.SeekBar;

import app.analysis.PlaybackTracker;
import app.base.LiveRoomPlayer;
import app.callback.BoardController;
import app.callback.ChatPresenter;
import app.callback.ExtendedBoardController;
import app.callback.LifecycleCallback;
import app.config4.GroupedItems;
import app.diagnostics.SdkInitializer;
import app.util3.AuthRequests;
import app.util3.CommonUtils;
import app.util3.Constants;
import app.util3.HttpClient;
import app.util3.NetworkUtils2;
import app.util3.PlayerManager;
import app.util3.ThreadPoolManager;
import app.imageloader.log.Logger;
import chat.buffer.ActionThrottle;
import com.lanberio.bean.AuthInfoBean;
import com.lanberio.widget.JYVideoView;
import com.lanberio.widget.PlaybackPlayerView;

import java.io.File;

public class PlaybackPlayer extends LiveRoomPlayer implements SeekBar.OnSeekBarChangeListener,
    ExtendedBoardController {

  /**
   * Passed as the state argument to startDBYPBAuthInfo and returned by postShowVideo on its normal
   * paths.
   */
  public static final int STATE_IDLE = 0;
  /**
   * Given to sdk.setSeekTimeoutCount when playback starts, and again at the end of every message
   * PlayerHandler handles.
   */
  public static final int SEEK_TIMEOUT_MS = 6000;

  /**
   * Derived once from cachePath in prepareCache and created there if it is missing.
   */
  public File cacheDir;
  /**
   * Told when a seek-bar drag begins (onCreate) and ends (onDestroy).
   */
  public LifecycleCallback seekListener;
  /**
   * Set by reset and pauseAndStop and cleared once the 4386 stop runs, so destroy leaves the
   * player release to that pending stop.
   */
  public boolean isRestartPending;

  /**
   * duration starts at 1 so the progress divisions don't divide by zero before seekTo supplies the
   * real length, which uses the same unit parseDurationMillis returns. seekTarget holds the
   * position where the current drag began.
   */
  public long duration = 1, roomTime, beginTime, endTime, seekTarget;
  public boolean isReady = false, isPlaying = false;
  /**
   * Last known play position, clamped at 0 by setPosition and used as the start offset when the
   * sdk is started again.
   */
  public long currentPosition = 0;
  public float playSpeed = 1.0f;
  /**
   * isSeekable turns true once the length arrives (message 290) and gates parseUid, while
   * isTracking is true only while the user drags the seek bar.
   */
  public boolean isSeekable = false, isTracking = false;
  public PlaybackPlayerView playerView;


  /**
   * baseUrl is replaced by the chosen route's url in showGlVideo, and every download URL is built
   * as baseUrl/recordId/.
   */
  public String baseUrl = Constants.PLAYBACK_URL, cachePath;
  public ChatPresenter chatPresenter;
  /**
   * Passed as the route index when message 311 re-runs route selection, and reset to 0 by
   * postShowVideo.
   */
  public volatile int downloadRetryCount = 0;
  /**
   * Set by prepareCache, and while it is true postShowVideo returns without switching routes.
   */
  public volatile boolean isRestarting = false;
  public volatile boolean isStopped = false;

  /**
   * Running total of audio failures (codes 100007 to 100009), reported together with baseUrl each
   * time.
   */
  public int errorCount = 0;

  /**
   * Needs a non-null view, which it links both ways to this player before the sdk is initialised.
   * The inherited playing flag records whether the device supports OpenGL ES 2.0.
   */
  public PlaybackPlayer(Context context, PlaybackPlayerView playerView) throws Exception {
    super(context);
    setLogTag("TYPE_ONLineLive_PLAY : ");
    if (playerView == null) {
      throw new RuntimeException("PlaybackPlayerView不能为null");
    }
    this.playerView = playerView;
    this.playerView.setPlayer(this);

    setPlayerViewCallback(this.playerView);
    initSdk();
    playing = CommonUtils.supportsOpenGlEs2(context);
    Logger.debug(logTag, "isSupportOpengles20 : " + playing);
  }

  /**
   * Forwards drawing data to the view's draw layer and does nothing once destroy has nulled
   * playerView.
   */
  public void showDrawing(String drawJson, int origin) {
    if (playerView != null) {
      playerView.getValsafenDrawView().onDrawTarget(drawJson, origin);
    }
  }

  /**
   * Supplies PlayerHandler as this player's callback, and its cases cover the codes this class
   * passes to postMessage.
   */
  @Override
  public AcceptAllCallback createCallback() {
    return new PlayerHandler();
  }

  /**
   * Builds a pooled Message and sends it to messageHandler, and does nothing once destroy has
   * nulled that handler, so late events are dropped.
   */
  void sendMessage(int what, int arg1, int arg2, Object data) {
    if (messageHandler != null) {
      Message message = Message.obtain();
      message.what = what;
      message.arg1 = arg1;
      message.arg2 = arg2;
      message.obj = data;
      messageHandler.sendMessage(message);
    }
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    switch (message.what) {
      // Reset, message 263: clears progress and the seek timeout, then posts a stop (4386) with
      // false so no 400 report follows.
      case 263:
        currentPosition = 0;
        playerView.resetProgress();
        if (sdk != null) {
          sdk.setSeekTimeoutCount(0);
        }
        postMessage(4386, 0, 0, false);
        cancelTimer();
        if (chatPresenter != null) {
          // When stopped with a presenter present, the method returns here and leaves isPlaying
          // unchanged.
          if (isStopped) {
            return;
          }
          chatPresenter.start();
        }
        isPlaying = false;
        break;
      case 288:
        if (chatPresenter != null) {
          chatPresenter.onClose();
        }
        break;
      case 289:
        // arg2 == 0：播放进度更新；arg2 == 1：用户拖动中
        if (message.arg2 == 0) {
          playerView.setSeekProgress(message.arg1);
        }
        if (chatPresenter != null) {
          // Both paths pass the formatted time string to the presenter, so a drag updates the time
          // label without moving the progress value.
          chatPresenter.joinRoom((String) message.obj);
        }
        break;
      case 290:
        isSeekable = true;
        if (chatPresenter != null) {
          chatPresenter.sendText((String) message.obj);
        }
        break;
      case 310:
        playerView.clearPageImage();
        break;
      case 297:
        if (chatPresenter != null) {
          chatPresenter.onError("不太好，正在努力加载中...");
        }
        break;
      case 311:
        // Re-runs route selection, using the retry count as the route index.
        showTextureVideo(downloadRetryCount);
        break;
      case 305:
        if (chatPresenter != null) {
          chatPresenter.setMuted(message.arg1 == 1);
        }
        break;
      case 281:
        if (chatPresenter != null) {
          chatPresenter.stop();
        }
        break;
      case 309:
        if (chatPresenter != null) {
          chatPresenter.onClose();
        }
        break;
      case 278:
        if (playbackListener != null) {
          playbackListener.onVolumeUp(message.arg1);
        }
        break;
      case 296:
        if (playbackListener != null) {
          playbackListener.onVolumeDown(message.arg1);
        }
        break;
      // Start result from findHandleByUid: 0 signals progress start, and any other value is passed
      // to onProgress. Both cases then go through handleErrorCode, where 0 leads to onConnected.
      case 313: {
        int result = message.arg1;
        if (result == 0) {
          if (connectCallback != null) {
            connectCallback.onProgressStart();
          }
        } else {
          if (connectCallback != null) {
            connectCallback.onProgress(result);
          }
        }
        handleErrorCode(message.arg1);
        break;
      }
      case 400:
        if (chatPresenter != null) {
          // Final report after a user stop, carrying the sdk stop result as text under code
          // 300011.
          chatPresenter.onPageLoaded(300011, "" + message.arg1);
        }
        break;
      case 280:
        handleErrorCode(message.arg1);
        break;
      default:
        break;
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (isTracking && isPlaying) {
      sendMessage(289, 0, 1,
          CommonUtils.formatDuration(seekBar.getProgress() * duration / 500L));
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    isTracking = true;
    // The drag's start position, which performSeek later reports to statReport as the beginning of
    // the skipped range.
    seekTarget = seekBar.getProgress() * duration / 500L;
    if (seekListener != null) {
      seekListener.onCreate();
    }
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    isTracking = false;
    int progress = seekBar.getProgress();
    // The clamped value only goes to the view, and the position below uses the raw progress.
    progress = (progress == 500) ? 499 : progress;
    if (isPlaying) {
      playerView.setSeekProgress(progress);
    }
    currentPosition = seekBar.getProgress() * duration / 500L;
    // The seek is queued (4352) and carried out later by performSeek, with no effect unless
    // isPlaying.
    seekToInternal((int) currentPosition);
    if (seekListener != null) {
      seekListener.onDestroy();
    }
  }

  /**
   * Parses a time string and seeks to it. It does nothing until the length is known and throws
   * when the time lies outside 0..duration. For example, 30000 of 60000 gives 500 * 30000 / 60000
   * = 250, plus 0.5 truncated to 250.
   */
  public void parseUid(String uid) throws Exception {
    if (!isSeekable) {
      return;
    }
    long millis = CommonUtils.parseDurationMillis(uid);
    if (millis < 0 || millis > duration) {
      throw new Exception("你传入的时间超出了播放时间");
    }
    // 换算为进度条位置（满格500）
    int round = (int) (500L * millis * 1000L / 1000L / duration + 0.5);
    playerView.setSeekProgress(round);
    seekToInternal((int) millis);
  }

  /**
   * Resets the whiteboard and stops the presenter (281) before queuing the sdk seek, so old
   * content is cleared before playback jumps.
   */
  private void seekToInternal(int position) {
    if (!isPlaying) {
      return;
    }
    if (whiteboardListener != null) {
      whiteboardListener.onReset();
    }
    sendMessage(281, 0, 0, null);
    postMessage(4352, position, 0, null);
  }

  /**
   * Runs from PlayerHandler. It clears pending dispatcher work, then a non-negative sdk result
   * logs the range and sends 288, while a negative one sends 297 for the loading notice.
   */
  private void performSeek(int position) {
    if (sdk == null) {
      return;
    }
    if (messageDispatcher != null) {
      messageDispatcher.clear();
    }
    int seekTo = sdk.seekTo(position);
    if (seekTo >= 0) {
      if (statReport != null) {
        statReport.addRanges(seekTarget, position);
      }
      sendMessage(288, seekTo, 0, null);
      return;
    }
    sendMessage(297, seekTo, 0, null);
  }

  /**
   * Reached through handleErrorCode code 0, which has already checked chatPresenter. It marks the
   * player ready and playing and reads the recording's begin and end times from the sdk.
   */
  @Override
  public void onConnected() {
    if (messageDispatcher != null) {
      messageDispatcher.clear();
    }
    isPlaying = true;
    isReady = true;
    chatPresenter.onClose();
    beginTime = sdk.getBeginTime();
    endTime = sdk.getEndTime();
    joinRoom();
    statReport.stop();
    Logger.info(logTag, "enter room success");
  }

  @Override
  public void joinRoom() {
    super.joinRoom();
  }

  /**
   * Works out the role before super.setWidth. With no surface listener set, it is 1 for a teacher
   * uid, 2 for a student uid or 0 otherwise, and is sent as 296. With a listener set, only the log
   * uses the width itself.
   */
  @Override
  public void setWidth(int width) {
    String role = isSurfaceListenerSet() ? "" + width
        : teacherUids.containsValue(width) ? "1" : studentUids.containsValue(width) ? "2" : "0";
    super.setWidth(width);
    if (!isSurfaceListenerSet()) {
      sendMessage(296, Integer.parseInt(role), 0, null);
    }
    Logger.debug(logTag, "VideoPlayer destroy defalutrole: " + role + ",handle : " + width);
  }

  /**
   * Returns false with no presenter. Codes 100010 and 100011 return true unhandled until isReady
   * is set, and every other path ends in the base class handler.
   */
  @Override
  public boolean handleErrorCode(int code) {
    if (null == chatPresenter) {
      return false;
    }
    switch (code) {
      case 0:
        onConnected();
        break;
      case 901:
        chatPresenter.onClose();
        chatPresenter.onPageLoaded(code, "协议设置不符");
        Logger.info(logTag, "code : " + code);
        break;
      // These codes are accepted without any presenter callback.
      case 300:
      case 301:
      case 100014:
      case 100015:
      case 100016:
        break;

      case 100001:
      case 100002:
      case 100003:
      case 100004:
      case 100006:
      case 100012:
      case 100017:
      case 100018:
        chatPresenter.onPageLoaded(code, "");
        break;

      case 100010:
        if (!isReady) {
          return true;
        }
        chatPresenter.stop();
        Logger.info(logTag, "code : " + code);
        break;
      case 100011:
        if (!isReady) {
          return true;
        }
        // Goes through the message path so onClose runs in handleMessage.
        sendMessage(309, 0, 0, 0);
        Logger.info(logTag, "code : " + code);
        break;
      case 100007:
      case 100008:
      case 100009:
        chatPresenter.onClose();
        chatPresenter.onPageLoaded(code, "");
        Logger.info(logTag, "code : " + code);
        errorCount++;
        PlaybackTracker.getInstance().reportAudioFail(baseUrl, errorCount);
        break;
      case 100013:
        // Restarts the sdk through restartSdk, which stops it and runs prepareCache again.
        postMessage(4357, 0, 0, null);
        break;
      default:
        chatPresenter.onPageLoaded(code, "");
        chatPresenter.onError("网络不太好，正在努力加载中...");
        Logger.info(logTag, "code : " + code);
        break;
    }
    return super.handleErrorCode(code);
  }

  /**
   * 获取切线路数量
   */
  public int getRouteCount() {
    // Returns 0 when the route group or its list is absent.
    GroupedItems config = Constants.config.routeGroup;
    if (null == config || null == config.betaItems) {
      return 0;
    }
    return config.betaItems.size();
  }

  /**
   * @param currentRouteIndex 当前线路index
   * @return 该线路是否存在
   */
  boolean dispatchShowVideo(int currentRouteIndex) {
    // True only when the index is below the size of the route list. An absent group or list gives
    // false.
    GroupedItems config = Constants.config.routeGroup;
    if (null == config || null == config.betaItems || config.betaItems.size() <= currentRouteIndex) {
      return false;
    }
    return true;
  }

  /**
   * Used by play type 1, which requests session auth only when no live id is set.
   */
  private boolean isUrlEmpty() {
    return TextUtils.isEmpty(roomInfo.getLiveId());
  }

  @Override
  public void reset() {
    sendMessage(263, 0, 0, null);
    // This flag also makes destroy() skip the background player release.
    isRestartPending = true;
  }

  @Override
  public void release() {
    sendMessage(310, 0, 0, null);
  }

  @Override
  public void pauseRender() {
    isReady = false;
    if (sdk != null) {
      sdk.setSeekTimeoutCount(0);
    }
    postMessage(4389, 0, 0, 0);
  }

  @Override
  public void resumeRender() {
    super.resumeRender();
    isReady = true;
    if (statReport != null) {
      statReport.resume();
    }
    postMessage(4387, 0, 0, 0);
  }

  /**
   * The view is nulled only after the release decision. A 4386 stop that runs later sees the null
   * view and starts ReleasePlayerTask itself, so the player is released once in either order.
   */
  @Override
  public void destroy() {
    super.destroy();
    isReady = false;
    if (sdk != null) {
      sdk.setListener((BoardController) null);
      if (!isRestartPending) {
        ThreadPoolManager.getInstance().execute(new ReleasePlayerTask(this));
      }
    }
    if (messageHandler != null) {
      messageHandler.removeCallbacksAndMessages(null);
      messageHandler = null;
    }
    if (playerView != null) {
      playerView.release();
      playerView = null;
    }
    if (statReport != null) {
      statReport.release();
    }
    PlayerManager.getInstance().release();
    Runtime.getRuntime().gc();
  }

  /**
   * Play type 1 asks for session auth, while types 2 and 4 fetch auth info by live id or by built
   * params. Any other type requests nothing.
   */
  private void dispatchPlayMode() {
    switch (roomInfo.getPlayType()) {
      case 1:
        if (isUrlEmpty()) {
          requestAuth();
        }
        return;
      case 2:
        requestPlayUrl(roomInfo.getLiveId());
        return;
      case 4:
        requestPlayUrl(AuthRequests.buildParams(roomInfo));
        return;
    }
  }

  /**
   * While playing, the sdk is restarted (4357) so it picks up the new download URL. Otherwise
   * playback starts fresh.
   */
  private void handleRouteChange() {
    if (messageDispatcher != null) {
      messageDispatcher.clear();
    }
    if (isPlaying) {
      isPlaying = false;
      if (sdk != null) {
        sdk.setSeekTimeoutCount(0);
      }
      postMessage(4357, 0, 0, null);
    } else {
      startPlayback();
    }
  }

  private void requestPlayUrl(String liveId) {
    AuthRequests.fetchAuthInfo(liveId, new PlayAuthListener(this));
  }

  private void requestAuth() {
    AuthRequests.fetchAuthInfoForSession(roomInfo.getSessionKey(), roomInfo.getUrl(), new ReplayAuthListener(this));
  }

  private void cancelTimer() {
    if (messageDispatcher != null) {
      messageDispatcher.clear();
    }
  }

  /**
   * Stops the current run before prepareCache downloads the playback file again from the current
   * URL.
   */
  private void restartSdk() {
    if (sdk != null) {
      int result = sdk.stopDBYPB();
      Logger.info(logTag, "restart stopResult:" + result);
      prepareCache();
    }
  }

  /**
   * The cache path is computed once and reused. The playback file URL is the download URL followed
   * by PLAYBACK_FILE_NAME, and DownloadCallback gets this player.
   */
  private void prepareCache() {
    isRestarting = true;
    if (TextUtils.isEmpty(cachePath)) {
      cachePath = context.getExternalCacheDir().getAbsolutePath() + Constants.BACK_TEMP_DIR;
      cacheDir = new File(cachePath);
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    dispatchPlayMode();
    StringBuffer url = new StringBuffer();
    url.append(roomInfo.getDownloadUrl()).append(Constants.PLAYBACK_FILE_NAME);
    HttpClient.getInstance().get(url.toString(), new DownloadCallback(this));
  }

  /**
   * The uid argument is used as the local play path. Any running playback is stopped before the
   * new start, which resumes from currentPosition. Play types outside 1 to 4 leave the result at
   * -1, which handleErrorCode treats as an unknown code.
   */
  void findHandleByUid(String uid) {
    int start_result = -1;
    Logger.debug(logTag, "realStart pathPreURL：" + uid + " , downLoadURL:" + roomInfo.getDownloadUrl());
    if (null != sdk) {
      sdk.setOnlinePlaylocalPath(uid);
      sdk.switchDomain(SdkInitializer.getInstance().isUseDbNet());
      sdk.switchProtocol(SdkInitializer.getInstance().isDebugEnabled());
      sdk.setSeekTimeoutCount(SEEK_TIMEOUT_MS);
      sdk.stopDBYPB();
      int playType = roomInfo.getPlayType();
      if (playType == 1 || playType == 2 || playType == 3 || playType == 4) {
        start_result = sdk.startDBYPBAuthInfo(roomInfo.getDownloadUrl(), STATE_IDLE, (int) currentPosition,
            roomInfo.getQuality(), roomInfo.getReplayToken(), roomInfo.getTimeoutMillis());
      }
    }
    Logger.debug(logTag, "startPlayback start : start result：" + start_result + " , downLoadURL:" + roomInfo.getDownloadUrl());
    sendMessage(313, start_result, 0, null);
  }

  /**
   * With no network and a presenter, it loads history and returns. With no network and no
   * presenter, it goes on. A missing roomInfo reports 300007, and an unplayable one reports
   * 300000.
   */
  public void startPlayback() {
    if (!NetworkUtils2.isConnected(context)) {//网络未连接
      if (chatPresenter != null) {
        chatPresenter.loadHistory();
        return;
      }
    }
    if (null == roomInfo) {
      if (chatPresenter != null) {
        chatPresenter.onPageLoaded(300007, "");
      }
      return;
    }
    if (roomInfo.checkPlayable() == -1) {
      chatPresenter.onPageLoaded(300000, "");
      return;
    }
    isStopped = false;
    isPlaying = false;
    chatPresenter.stop();
    postMessage(4096, 0, 0, null);
  }

  /**
   * Marks the stop before queuing it so the 263 path stops restarting the presenter. The true flag
   * makes the 4386 handler reset and report 400. Always returns 0.
   */
  public int pauseAndStop() {
    isStopped = true;
    if (sdk != null) {
      sdk.setSeekTimeoutCount(0);
    }
    HttpClient.getInstance().cancelCurrentCall();
    isRestartPending = true;
    postMessage(4386, 0, 0, true);
    return 0;
  }

  /**
   * The presenter's setMuted receives true when play is true. The sdk gets onlineplaybackplay or
   * onlineplaybackpause through 4480 or 4469.
   */
  public void switchPlayState(boolean play) {
    Integer zero = 0;
    if (!play) {
      sendMessage(305, 0, 0, zero);
      postMessage(4469, 0, 0, zero);
    } else {
      sendMessage(305, 1, 0, zero);
      postMessage(4480, 0, 0, zero);
    }
  }

  public boolean isTrackingSeek() {
    return isTracking;
  }

  /**
   * Returns -1 when throttled and 0 otherwise, including while a restart is in progress, when the
   * request is ignored.
   */
  public int postShowVideo(int currentRouteIndex) {
    if (ActionThrottle.isShortThrottled()) {
      return -1;
    }
    if (isRestarting) {
      return STATE_IDLE;
    }
    downloadRetryCount = 0;
    if (chatPresenter != null) {
      chatPresenter.stop();
    }
    showTextureVideo(currentRouteIndex);
    return STATE_IDLE;
  }

  /**
   * Route selection comes first so handleRouteChange restarts or starts with the new download URL.
   */
  private void showTextureVideo(int currentRouteIndex) {
    showGlVideo(currentRouteIndex);
    handleRouteChange();
  }

  /**
   * An index past the route list only logs and keeps the current URL. Otherwise the download URL
   * becomes routeUrl/recordId/.
   */
  private void showGlVideo(int currentRouteIndex) {
    GroupedItems config = Constants.config.routeGroup;
    if (null == config || null == config.betaItems || config.betaItems.size() <= currentRouteIndex) {
      Logger.debug(logTag, "change route null!");
      return;
    }
    baseUrl = Constants.config.routeGroup.betaItems.get(currentRouteIndex).url;
    StringBuffer url = new StringBuffer();
    url.append(baseUrl).append(File.separator).append(roomInfo.getRecordId()).append(File.separator);
    roomInfo.setDownloadUrl(url.toString());
    Logger.debug(logTag, "currenturl : " + roomInfo.getDownloadUrl());
  }

  @Deprecated
  public void setLegacyFlag(boolean b) {
  }

  @Override
  public void seekTo(long seekTo) {
    duration = seekTo;
    sendMessage(290, 0, 0, CommonUtils.formatDuration(seekTo));
  }

  /**
   * 此方法是用来改变sp值
   */
  public float setSpeed(float rule) {
    if (ActionThrottle.isShortThrottled()) {
      return -1;
    }
    if (rule < 0.5f) {
      playSpeed = 0.5f;
    } else if (rule > 2f) {
      playSpeed = 2f;
    } else {
      playSpeed = rule;
    }
    postMessage(4368, 0, 0, null);
    return playSpeed;
  }

  @Override
  public void flush() {
    sendMessage(288, 0, 0, null);
  }

  @Override
  public void setPosition(long position) {
    if (isTracking) {//用户托动进度条时
      return;
    }
    currentPosition = position;
    if (currentPosition < 0) {
      currentPosition = 0;
    }
    if (statReport != null) {
      statReport.setEndPosition(currentPosition);
    }
    sendMessage(289, (int) (position * 500L / duration), 0,
        CommonUtils.formatDuration(currentPosition));
  }

  @Override
  public int indexOfTarget(String uid) {
    postMessage(4464, 0, 0, uid);
    return super.indexOfTarget(uid);
  }

  @Override
  public void setTimestamp(long time) {
    roomTime = time;
  }

  @Override
  public int writeFrame(int frameId, byte[] buffer, int length) {
    PlaybackTracker.getInstance().checkResourceLoaded(true, baseUrl, frameId);
    return super.writeFrame(frameId, buffer, length);
  }

  @Override
  public void setRoomInfo(PlaybackParams params) {
    super.setRoomInfo(params);
    final StringBuffer fileName = new StringBuffer();
    fileName.append(baseUrl).append(File.separator).append(params.getRecordId()).append(File.separator);
    params.setDownloadUrl(fileName.toString());
  }

  @Override
  public int lengthOfTarget(String length) {
    PlaybackTracker.getInstance().recordStart(true, length, retryCount);
    return super.lengthOfTarget(length);
  }

  @Deprecated
  public void initPlayback(String mChannelId, String jnickname, String jroomid, int playMode,
                           int timeout, int Url, ChatPresenter chat) {
    this.chatPresenter = chat;
    roomInfo = new PlaybackParams.IdParams(jnickname, true, mChannelId).build();
    roomInfo.setRecordId(jroomid);
    roomInfo.setQuality(playMode);
    roomInfo.setRetryCount(timeout);
    roomInfo.setTimeoutMillis(Url);
    StringBuffer url = new StringBuffer();
    url.append(baseUrl).append(File.separator).append(jroomid).append(File.separator);
    roomInfo.setDownloadUrl(url.toString());
    setEventListener(chat);
    Logger.debug(logTag, "code : " + mChannelId + ",jnickname : " + jnickname + ",jroomId :" + jroomid
        + ",playMod：" + playMode + ",path:" + roomInfo.getDownloadUrl());
  }

  @Deprecated
  public void initLivePlayback(String juid, String jnickname, String jroomId, int playMode,
                               int retryCount, int maxDelayMillis, ChatPresenter chat) {
    this.chatPresenter = chat;
    StringBuffer url = new StringBuffer();
    url.append(baseUrl).append(File.separator).append(jroomId).append(File.separator);
    String path = url.toString();
    // An existing roomInfo is updated in place, which keeps the partner keys stored by
    // setPartnerKeys.
    if (null == roomInfo) {
      roomInfo =
          new PlaybackParams.FullParams(jnickname, true, null, null, jroomId, retryCount, juid).build();
    } else {
      roomInfo.setLessonId(juid);
      roomInfo.setUrl(jnickname);
      roomInfo.setRecordId(jroomId);
      roomInfo.setQuality(playMode);
      roomInfo.setRetryCount(retryCount);
      roomInfo.setTimeoutMillis(maxDelayMillis);
      roomInfo.setDownloadUrl(path);
    }
    setEventListener(chat);
    Logger.debug(logTag, "juid : " + juid + ",jnickname : " + jnickname + ",jroomId :" + jroomId
        + ",playMod：" + playMode + ",path:" + path);
  }

  @Deprecated
  public void initByUrl(String jurl, String jroomId, int playMode, int timeout,
                        ChatPresenter chat, String authinfo) {
    this.chatPresenter = chat;
    roomInfo = new PlaybackParams.UrlParams(authinfo, true, jurl).build();
    StringBuffer parsePathURL = new StringBuffer();
    parsePathURL.append(baseUrl).append(File.separator).append(jroomId).append(File.separator);
    roomInfo.setDownloadUrl(parsePathURL.toString());
    roomInfo.setRecordId(jroomId);

    roomInfo.setQuality(playMode);
    roomInfo.setTimeoutMillis(timeout);
    setEventListener(chat);
    Logger.debug(logTag, "jurl : " + jurl + ",jroomId : " + jroomId + ",playMod :" + playMode
    );
  }

    /**
     * The token serves as both the params' source and the replay token, and is masked in the log.
     */
    public void initByAuthInfo(String authinfo, String jroomId, int ischecked, ChatPresenter chat) {
        chatPresenter = chat;
        roomInfo = new PlaybackParams.TokenParams(null, true, authinfo).build();
        StringBuffer parsePathURL = new StringBuffer();
        parsePathURL.append(baseUrl).append(File.separator).append(jroomId).append(File.separator);
        roomInfo.setDownloadUrl(parsePathURL.toString());
        roomInfo.setTimeoutMillis(ischecked);
        roomInfo.setRecordId(jroomId);
        roomInfo.setReplayToken(authinfo);
        setEventListener(chat);
        Logger.debug(logTag, "initPlayInfoByAuthInfo authInfo: ***,jroomId : " + jroomId
        );
    }

    /**
     * Ignores the context and marks the player as not live. The constructor calls the no-argument
     * initSdk instead.
     */
    public void initSdk(Context context) {
        super.initSdk();
        Logger.info("playbackcode", "init : new sdk");
        isLive = false;
    }

  public void setCallback(ChatPresenter chat) {
    chatPresenter = chat;
    setEventListener(chat);
  }

  /**
   * Needs the sdk created in the constructor. A new roomInfo gets 2 in the slot initLivePlayback
   * fills with retryCount.
   */
  public void setPartnerKeys(String pid, String appKey) {
    if (roomInfo == null) {
        roomInfo = new PlaybackParams.FullParams(null, true, pid, appKey, null,2, null).build();
    } else {
        roomInfo.setNickName(pid);
        roomInfo.setCourseId(appKey);
    }
    sdk.initPartnerIdAndAppKey(pid, appKey);
    Logger.debug(logTag, "pid : " + pid + ",appkey : ***");
  }

    public void setVideoViews(JYVideoView firstView, JYVideoView secondView) {
        playerView.setVideoViews(firstView, secondView);
    }

    /**
     * Throws on null before passing the bar to the view.
     */
    public void setOutSeekBar(SeekBar seekBar) {
        if (seekBar == null) {
            throw new RuntimeException("SeekBar不能为空");
        }
        playerView.setOutSeekbar(seekBar);
    }

    public void setLanSeekBar(SeekBar lanSeekBar) {
        if (lanSeekBar == null) {
            throw new RuntimeException("SeekBar不能为空");
        }
        playerView.setLanSeekBar(lanSeekBar);
    }

    public void setSeekListener(LifecycleCallback l) {
		seekListener = l;
	}

	/**
	 * Applies only when both authInfo and its concert info exist. The concert id becomes the
	 * record id, and the download URL is rebuilt from it.
	 */
	void bindAuthInfo(AuthInfoBean authInfo, String token) {
		if (null != authInfo && null != authInfo.getConcertInfo()) {
			roomInfo.setReplayToken(token);
			roomInfo.setAuthInfo(authInfo);
			roomInfo.setRecordId(authInfo.getConcertInfo().getConcertId());
			StringBuffer url = new StringBuffer();
			url.append(baseUrl).append(File.separator).append(roomInfo.getRecordId())
					.append(File.separator);
			roomInfo.setDownloadUrl(url.toString());
		}
	}

	/**
	 * Returns false with no sdk. Every handled message, including unmatched ones, ends by
	 * restoring the seek timeout to SEEK_TIMEOUT_MS, so the zeroing done before posting 4386, 4389
	 * or 4357 lasts only until that message runs.
	 */
	public class PlayerHandler extends AcceptAllCallback {

		@Override
		public boolean handleMessage(Message message) {
			if (sdk == null) {
				return false;
			}
			switch (message.what) {
				case 4384:
					String uid = (String) message.obj;
					findHandleByUid(uid);
					break;
				case 4096:
					prepareCache();
					break;
				case 4352:
					performSeek(message.arg1);
					break;
				case 4357:
					restartSdk();
					break;
				case 4387:
					if (sdk != null) {
						int recoveryPBApi = sdk.recoveryPBApi();
						Logger.debug(logTag, "playbackcod recovery : " + recoveryPBApi);
					}
					break;
				case 4389:
					if (sdk != null) {
						int pausePBApi = sdk.pausePBApi();
						if (statReport != null) {
							statReport.pause();
						}
						Logger.debug(logTag, "playbackcod pause : " + pausePBApi);
					}
					break;
				case 4386:
					if (sdk != null) {
						int result = sdk.stopDBYPB();
						Logger.info(logTag, "SDK_STOP result:" + result);
						// Clearing the flag here lets destroy, if it runs later, start the release
						// itself.
						isRestartPending = false;
						// A release that came in while this stop was pending runs now.
						if (playerView == null) {
							ThreadPoolManager.getInstance().execute(new ReleasePlayerTask(PlaybackPlayer.this));
						}
						Object stopRes = message.obj;
						// Only pauseAndStop posts true, and reset's path posts false.
						if (stopRes instanceof Boolean && (Boolean) stopRes) {
							resetHandler();
							sendMessage(400, result, 0, null);
						}
					}
					break;
				case 4464:
					if (sdk != null) {
						String uid2 = (String) message.obj;
						int role = sdk.getRoleByUid(uid2, false);
						if (role == 1) {
							PlaybackTracker.getInstance().recordStart(false, uid2, nextHandle);
						}
					}
					break;
				case 4368:
					if (sdk != null) {
						sdk.setPlaySpeed(playSpeed);
					}
					break;
				case 4469:
					if (sdk != null) {
						int onlineplaybackpause = sdk.onlineplaybackpause();
						Logger.debug(logTag, "playbackcod onlineplaybackpauseResult : " + onlineplaybackpause);
					}
					break;
				case 4480:
					if (sdk != null) {
						int onlineplaybackplayResult = sdk.onlineplaybackplay();
						Logger.debug(logTag, "playbackcod onlineplaybackplayResult : " + onlineplaybackplayResult);
					}
					break;
			}
			if (sdk != null) {
				sdk.setSeekTimeoutCount(SEEK_TIMEOUT_MS);
			}
			return true;
		}
	}
}
