/*
 * Runs one live-classroom session for a teacher or student: the caller sets room parameters and a
 * chat view, then calls startLive, which posts code 128 so MessageHandler can pick a start method
 * by the room's play type. Work runs on two message paths. Codes sent with postMessage reach the
 * sdk through MessageHandler's switch. Codes sent with postToMessageHandler come back through the
 * outer handleMessage, which turns them into calls on the listener fields. State shared across
 * calls includes roomInfo, recordState, the two publishers, RoomConfig.settings and the static
 * chat timestamp. initHandlers starts a self-repeating 151 check that hides video handles silent
 * for 20 seconds, and destroy tears everything down, after which results are dropped.
 */
package app.live.playback;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;

import chat.buffer.ActionThrottle;
import app.callback.ActionListener;
import app.callback.BoardController;
import app.callback.ChatView;
import app.callback.ConnectionListener;
import app.callback.DrawPointListCallback;
import app.callback.LevelListener;
import app.callback.ReconnectListener;
import app.callback.ScreenListener;
import app.callback.SimpleListener;
import app.callback.StartStopListener;
import app.diagnostics.SdkInitializer;
import media.publisher.AudioPublisher;
import app.parcel.MessageState;
import app.base.ChatCallback;
import app.base.PlayerViewCallback;
import app.classroom.signal.CioCodes;
import app.classroom.signal.InviteCodes;
import app.classroom.signal.StatusCodes;
import app.util3.BitmapUtils;
import app.util3.CommonUtils;
import app.util3.Constants;
import app.util3.HttpClient;
import app.classroom.util.JsonUtils;
import app.util3.LogUploader;
import app.util3.MessageUtils;
import app.util3.NetworkUtils2;
import app.util3.PlayerManager;
import app.util3.RoomConfig;
import app.util3.ThreadPoolManager;
import app.imageloader.log.Logger;
import app.live.util.message.AnswerMessages;
import app.thread.ThreadChecker;

import com.lanberio.bean.ChatBean;
import com.lanberio.bean.DrawPointBean;
import com.lanberio.bean.WebrtcAudioBean;
import com.lanberio.media.publisher.VideoPublisher;
import com.lanberio.opengles.GLFrameSurface;
import com.lanberio.widget.JYVideoView;
import com.lanberio.widget.LivePlayerView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveRoomPlayer class that represents a teacher/student live room.
 * Handles role-based lecture flow, media publishing and chat.
 */
public class LiveRoomPlayer extends app.base.LiveRoomPlayer implements VideoPublisher.PublishCallback, AudioPublisher.AudioDataListener, DrawPointListCallback {
    /**
     * Static, so one chat-rate clock is shared by every instance. parseUid compares against it and
     * updates it only when a message is actually posted for sending.
     */
    public static long lastChatSendTime;
    /**
     * Receives most UI results from handleMessage. startLive throws while it is null,
     * handleErrorCode returns false while it is null, and releaseResources sets it back to null.
     */
    public ChatView messageCallback;
    public LevelListener videoPositionCallback;
    public ScreenListener liveCallback;
    public StartStopListener answerCallback;
    public ActionListener lessonCallback;
    public ConnectionListener cameraCallback;
    public ReconnectListener audioCallback;
    public SimpleListener streamCallback;
    /**
     * Created lazily by getName. Started through code 4096 and stopped through 4099,
     * releaseResources or stopMicController.
     */
    public AudioPublisher micController;
    /**
     * Created by requestRaiseHand. getName sets level 0, getTarget sets level 2, and case 136 sets
     * level -1, the label and enabled. setName reads enabled and level to decide whether to report
     * code 69.
     */
    public MessageState recordState;
    /**
     * Created lazily by getTarget. startVideoPublish dereferences it without a check, so code 4097
     * must only follow its creation.
     */
    public VideoPublisher videoPublisher;
    public String teacherName;
    /**
     * Set by setEnabled(boolean). When false, parseUid returns -3 and case 136 refuses to raise a
     * hand.
     */
    public boolean chatEnabled = true;
    public boolean publishing = false;
    /**
     * Case 35 replaces it with an empty object, and case 38 merges incoming counts into it through
     * MessageUtils.accumulateCounts.
     */
    public JSONObject pendingJson;
    /**
     * The last count reported by setRotation, which posts code 2 only when the value changes.
     * resetRetryCount sets it back to 0.
     */
    public int onlineNumber = 0;
    /**
     * Set true by error codes 200000, 102 and 101 and cleared by onConnected. Code 100 reports a
     * reconnect success only while it is true.
     */
    public boolean reconnecting;
    /**
     * Set by stopLive and leaveLive. While it is true, destroy does not schedule its own
     * StopPlaybackTask.
     */
    public boolean started;
    /**
     * In startByLessonUrl, true fetches the lesson URL over HTTP through requestLessonLoad, while
     * false calls startDBYURL directly.
     */
    public boolean useDirectStart = true;
    /**
     * Passed as the timeout to every sdk start call and to the HTTP start callback.
     */
    public int startTimeoutMs = 5000;
    public LivePlayerView playerView;
    /**
     * The base constructor runs first, then the view is checked, linked to this player in both
     * directions and registered as the view callback, and attachContext initialises the sdk and
     * handlers. A null view throws a RuntimeException before any of that.
     */
    public LiveRoomPlayer(Context context,LivePlayerView playerView) throws Exception {
        super(context);
        setLogTag("TYPE_LIVE_PLAY : ");
        if(playerView == null){
            throw new RuntimeException("传入的LivePlayerView不能为空");
        }
        this.playerView = playerView;
        this.playerView.setPlayer(this);
        setPlayerViewCallback((PlayerViewCallback)this.playerView);
        // Only the application context is stored. Through initHandlers, this call also posts the
        // first 151 check.
        attachContext(context.getApplicationContext());
        // The playing flag is true only when the device reports OpenGL ES 2 support.
        if (CommonUtils.supportsOpenGlEs2(context))
            playing = true;
        else
            playing = false;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg == null){
            return;
        }
        super.handleMessage(msg);
        switch (msg.what) {
            // Posted by setEnabled(boolean, String). arg1 1 reports code 300001 with the
            // teacher-online text, and any other value reports 300002.
            case 1: // teacher online state
                ChatCallback teacherStateCallback = messageCallback;
                if(teacherStateCallback!=null) {
                    if(msg.arg1==1)
                        teacherStateCallback.onPageLoaded(300001, "老师上线了");
                    else
                        teacherStateCallback.onPageLoaded(300002, "老师下线了");
                }
                break;
            // arg1 is the new online count sent by setRotation.
            case 2: // online number changed
                ChatView msgCallback = messageCallback;
                if(msgCallback!=null)
                    msgCallback.showStatus(msg.arg1);
                break;
            // Sent by parseUid when a chat arrives before the sendChatRate interval has passed. It
            // is reported as 300003 with empty text.
            case 18: // chat sent too fast
                ChatCallback chatCallback = messageCallback;
                if(chatCallback!=null)
                    chatCallback.onPageLoaded(300003, "");
                break;
            // reportedHandles is emptied before the surface for handle arg1 is attached. Case 22
            // does the same before detaching.
            case 20:
                reportedHandles.clear();
                if(surfaceListener!=null)
                    surfaceListener.attachSurface(findSurfaceByHandle(msg.arg1));
                break;
            // Posted by setHeaders when denyOnlineNumber is "true". This class takes no action on
            // it here.
            case 21:
                break;
            case 22:
                reportedHandles.clear();
                if(surfaceListener!=null)
                    surfaceListener.detachSurface(findSurfaceByHandle(msg.arg1));
                break;
            // Posted by parseUid when the room setting denyPublicChat is "true".
            case 24:
                ChatCallback muteAllCallback = messageCallback;
                if(muteAllCallback!=null)
                    muteAllCallback.onPageLoaded(300005, "全员禁言");
                break;
            // pendingJson is reset before the null check, so every 35 starts a fresh tally even
            // without a payload. The qt value is mapped through StatusCodes.statusCodeMap before
            // it reaches the view.
            case 35:
                pendingJson = new JSONObject();
                if(msg.obj == null)
                    break;
                int qt = ((JSONObject) msg.obj).optInt("qt");
                ChatView questionView = messageCallback;
                if(questionView!=null)
                    questionView.showCount(StatusCodes.statusCodeMap.get(qt));
                break;
            case 36:
                ChatView loadingView = messageCallback;
                if(loadingView!=null)
                    loadingView.hideLoading();
                break;
            case 37:
                ChatView chatview = messageCallback;
                if(chatview!=null)
                    chatview.showEmpty();
                break;
            case 38:
                // The counts in obj are added to the tally begun by the last 35, and the merged
                // object is what the view shows.
                JSONObject merged = MessageUtils.accumulateCounts((JSONObject) msg.obj,pendingJson);
                ChatView countView = messageCallback;
                if(countView!=null)
                    countView.showJson(merged);
                break;
            // Posted by getTarget after the camera publish starts.
            case 40: // video record started
                ScreenListener screenListener = liveCallback;
                if(screenListener!=null)
                    screenListener.onScreenOn();
                break;
            // Posted by pause. The screen-off callback and the frame flush only happen while a
            // videoPublisher exists.
            case 41: // video record destroyed
                if(videoPublisher!=null){
                    ScreenListener recordEndListener = liveCallback;
                    if(recordEndListener!=null)
                        recordEndListener.onScreenOff();
                    if(localRender!=null)
                        localRender.clearPendingFrames();
                }
                break;
            case 48:
                // Posted by getName when the microphone starts. Case 49, posted by resume, reports
                // onClose.
                SimpleListener simpleListener = streamCallback;
                if(simpleListener!=null)
                    simpleListener.onOpen();
                break;
            case 49:
                SimpleListener closeListener = streamCallback;
                if(closeListener!=null)
                    closeListener.onClose();
                break;
            // Posted by case 129 only when the stop was a leave (arg1 0). arg1 here is the stopDBY
            // result, sent to the chat view as text under code 300011.
            case 50: // stop result
                ChatCallback stopResultCallback = messageCallback;
                if(stopResultCallback!=null)
                    stopResultCallback.onPageLoaded(300011, "" + msg.arg1);
                break;
            case 51:
                // Posted by setSource.
                ConnectionListener connectionListener = cameraCallback;
                if(connectionListener!=null)
                    connectionListener.onConnectFailed();
                break;
            case 65:
                ChatView clearView = messageCallback;
                if(clearView!=null)
                    clearView.clearMessages();
                break;
            // arg1 comes from case 136. It is -1 when raising is refused locally, otherwise the
            // raiseHand result. 1 maps to onConnecting, 0 to onConnected, anything else to
            // onDisconnected, so a local refusal (-1) reaches onDisconnected.
            case 68: // raise hand result
                ConnectionListener renderCallback = cameraCallback;
                if(renderCallback!=null){
                    if (msg.arg1 == 1){
                        renderCallback.onConnecting();
                    }else if(msg.arg1 == 0) {
                        renderCallback.onConnected();
                    }else {
                        renderCallback.onDisconnected();
                    }
                }
                break;
            case 69:
                // Posted by setName when a message names this user while no raised-hand state
                // blocks it.
                ConnectionListener playerViewCallback = cameraCallback;
                if(playerViewCallback!=null){
                    playerViewCallback.onReconnecting();
                }
                break;
            case 70: // answer broadcast result
                // Posted by case 132 with the sendanswerbroadcast result. Only 1 counts as a
                // start.
                StartStopListener callback = answerCallback;
                if(callback!=null){
                    boolean isAnswer = msg.arg1 == 1;
                    if(isAnswer) {
                        callback.onStart();
                    }else {
                        callback.onStop();
                    }
                }
                break;
            case 71: // chat send result
                // obj is the text sent in case 131, and arg1 is the sendTextMsg result, where 0
                // means sent.
                String enchatmsg = (String) msg.obj;
                try {
                    // Before decoding, every '%' not followed by two hex digits becomes %25 and
                    // every '+' becomes %2B, so URLDecoder keeps them literal instead of throwing
                    // or turning '+' into a space. For example, "50%+x" becomes "50%25%2Bx" and
                    // decodes back to "50%+x".
                    enchatmsg = URLDecoder.decode(enchatmsg.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "UTF-8");
                    boolean sended = msg.arg1 == 0;
                    // With a messageSink, the sent message is queued and a refresh requested;
                    // without one, it is shown straight on the chat view. A failed send (arg1
                    // other than 0) is shown on neither path.
                    if(messageSink!=null){
                        if(sended){
                            ArrayList<ChatBean> sendedChat = new ArrayList<>();
                            // The bean takes roomInfo.getUrl() as the sender name and
                            // getRetryCount() as the role, and a role of 0 is shown as 2.
                            sendedChat.add(new ChatBean(roomInfo.getUrl(), (roomInfo.getRetryCount() == 0 ? 2 : roomInfo.getRetryCount()), enchatmsg, System.currentTimeMillis(), true ));
                            enqueueMessages(sendedChat);
                            requestRefresh();
                        }
                    }else {

                        ChatView sentChatView = messageCallback;
                        if (sentChatView != null && sended){
                            ChatBean upchat = new ChatBean(roomInfo.getUrl(), (roomInfo.getRetryCount() == 0 ? 2 : roomInfo.getRetryCount()), enchatmsg, System.currentTimeMillis(), true );
                            sentChatView.showMessage(upchat);
                        }
                    }
                } catch (Exception e) {
                    // Any exception is caught here, including a decode failure or a null obj, and
                    // only logged, so the message is dropped.
                    e.printStackTrace();
                    Logger.warn(logTag, " LiveMessage.SENDMESSAGES UnsupportedEncodingException :" + e);
                }

                break;
            case 72:
                // Posted by onError and reported as a camera-permission failure under 300009.
                ChatCallback cameraFailCallback = messageCallback;
                if(cameraFailCallback!=null)
                    cameraFailCallback.onPageLoaded(300009, "摄像头打开失败，请检查是否开启摄像头权限");
                break;
            case 73:
                // Posted by onMicOpenFailed and reported as a microphone-permission failure under
                // 300010.
                ChatCallback micFailCallback = messageCallback;
                if(micFailCallback!=null)
                    micFailCallback.onPageLoaded(300010, "麦克风打开失败，请检查是否开启录音权限");
                break;
            case 85:
                // Reported as the teacher ending the class, code 300015.
                ChatCallback classEndCallback = messageCallback;
                if(classEndCallback!=null)
                    classEndCallback.onPageLoaded(300015, "老师主动下课");
                break;
            case 86:
                ActionListener lessonListener = lessonCallback;
                if(lessonListener!=null){
                    lessonListener.onAction();
                }
                break;
            case 144:
                // Posted by parseUid when chatEnabled is false. It is reported as this user being
                // muted, code 300006.
                ChatCallback mutedCallback = messageCallback;
                if(mutedCallback!=null)
                    mutedCallback.onPageLoaded(300006, "你被老师禁言了");
                break;
            case 149: // close local audio/video result
                // Posted by case 148. arg1 is 1 when requestCloseLocalAudioVideo returned false.
                ChatCallback mediaCloseCallback = messageCallback;
                if(mediaCloseCallback!=null)
                    mediaCloseCallback.onPageLoaded(300014, "" + msg.arg1);
                break;
            default:
                break;
        }
    }
    /**
     * Run by each 151 message, about every two seconds.
     */
    private void refreshViewers(){
        expireStaleViewers();
    }
    /**
     * A handle whose last frame time is 20000 ms or more in the past is expired. For example, last
     * 1000 and now 21000 gives 20000, which expires it. A null map skips the pass.
     */
    private void expireStaleViewers() {
        if(lastFrameTimes==null)
            return;
        Iterator<Integer> iterator = lastFrameTimes.keySet().iterator();
        long now = System.currentTimeMillis();
        while (iterator.hasNext()){
            int handle = iterator.next();
            long last = lastFrameTimes.get(handle);
            if(now - last >= 20000){
                expireViewer(handle);
            }
        }
    }
    private void expireViewer(int handle) {
        // The timestamp is set to now first, so the two-second checks do not hide the same handle
        // again until another 20 seconds pass.
        lastFrameTimes.put(handle,System.currentTimeMillis());
        // Teacher handles post 22 with arg1 1 and student handles post 22 with arg1 2. Other
        // handles are hidden only when a surface listener is set, by posting a HideViewTask for
        // their GL surface.
        if(teacherUids.containsValue(handle)){
            postToMessageHandler(22,1,0,null);
            Logger.warn(logTag,"hideVideoPlayerByhandle teacher:"+handle);
        }else if(studentUids.containsValue(handle)){
            postToMessageHandler(22,2,0,null);
            Logger.warn(logTag,"hideVideoPlayerByhandle student:"+handle);
        }else if(isSurfaceListenerSet()){
            GLFrameSurface glFrameSurface = findSurfaceByHandle(handle);
            reportedHandles.clear();
            if(glFrameSurface!=null)
                messageHandler.post(new HideViewTask(this,glFrameSurface));
        }
    }
    /**
     * Starts the 151 cycle, which then reposts itself from MessageHandler.
     */
    private void requestLessonStart() {
        postMessage(151,0,0,null);
    }

    /**
     * Registers this object as the audio listener before starting, so captured audio flows through
     * onAudioData into sdk.recordAudioData.
     */
    private void registerMicListener() {
        if(micController!=null) {
            micController.setListener(this);
            micController.start();
        }
    }

    /**
     * Frames from the publisher return through onFrame because this object is its callback.
     */
    private void startVideoPublish() {
        publishing = true;
        videoPublisher.setCallback(this);
        videoPublisher.startPublish();
    }

    /**
     * Without an sdk, this only records a message, and no result code is posted. The transport
     * settings are applied and RoomConfig is reset before the start method is chosen by play type
     * 1 to 4. Any other play type starts nothing and posts no 150.
     */
    private void startDby() {
        if(sdk==null){
            recordMessage("normal","startdby",new String[]{"startdby sdk null "});
            return;
        }
        sdk.setUsingUdp(false);
        sdk.switchDomain(SdkInitializer.getInstance().isUseDbNet());
        sdk.switchProtocol(SdkInitializer.getInstance().isDebugEnabled());
        RoomConfig.reset();
        switch (roomInfo.getPlayType()){
            case 1:
                startByInviteCode();
                break;
            case 2:
                startByLessonUrl();
                break;
            case 3:
                startByAuthInfo();
                break;
            case 4:
                startByUserInfo();
                break ;
        }
    }
    /**
     * Starts with the replay token as auth info and posts the result as code 150.
     */
    private void startByAuthInfo() {
        int result = sdk.startDBYByAuthInfo(roomInfo.getReplayToken(),startTimeoutMs);
        recordMessage("normal","startByAuthinfo result:"+result,new String[0]);
        postToMessageHandler(150,result,0,null);
        Logger.info(logTag,"startByAuthinfo : result:"+result);
    }

    /**
     * Starts with roomInfo's session key as the invite code and getUrl() as the nickname. The
     * session key also becomes the app tag after the call.
     */
    private void startByInviteCode() {
        String yaoqingCode = roomInfo.getSessionKey();
        String nickname = roomInfo.getUrl();
        int result = sdk.startDBYCode(yaoqingCode,nickname,startTimeoutMs);
        sdk.setAppTag(roomInfo.getSessionKey());
        recordMessage("normal","startDBYCode",new String[]{"yaoqingCode:"
                +yaoqingCode,"nickname:"
                +nickname,"timeout:"
                +startTimeoutMs+",result:"+result});

        Logger.info(logTag,"startDBYCode : inviteCode:"+yaoqingCode+",nickname:"+nickname+",result:"+result);
        postToMessageHandler(150,result,0,null);
    }
    /**
     * Partner id and app key come from getNickName and getCourseId. The start call takes user id,
     * nickname, room id and role from getLessonId, getUrl, getRecordId and getRetryCount, as its
     * log labels show.
     */
    private void startByUserInfo() {
        sdk.initPartnerIdAndAppKey(roomInfo.getNickName(),roomInfo.getCourseId());
        int result = sdk.startDBY(roomInfo.getLessonId(), roomInfo.getUrl(), roomInfo.getRecordId(),
                roomInfo.getRetryCount(), startTimeoutMs);
        recordMessage("normal","startDBY",new String[]{"userId:"+roomInfo.getLessonId(),"nickname:"+roomInfo.getUrl(),"roomId:"+roomInfo.getRecordId(),
                "role:"+roomInfo.getRetryCount(),"timeout:"+startTimeoutMs+",result:"+result});

        Logger.info(logTag,"startDBY : userId:"+roomInfo.getLessonId()+",nickname:"+roomInfo.getUrl()
                +",roomId:"+roomInfo.getRecordId()+",result:"+result);
        postToMessageHandler(150,result,0,null);
    }
    private void startByLessonUrl() {

        // A lesson URL that fails the protocol check sets mode 300013 and returns without starting
        // or setting an app tag.
        if(!isProtocolMatch(roomInfo.getLiveId())){
            setMode(300013);
            return;
        }
        if(!useDirectStart) {
            int result = sdk.startDBYURL(roomInfo.getLiveId(), startTimeoutMs);
            recordMessage("normal","startDBYURL",new String[]{"lessonUrl:"+roomInfo.getLiveId(),"timeout:"+
                    startTimeoutMs+",result:"+result});
            Logger.info(logTag,"startDBYURL : lessonUrl:"+roomInfo.getLiveId()+
                    ",timeout:"+startTimeoutMs+",result:"+result);
            postToMessageHandler(150,result,0,null);
        }else{
            // On this path the result arrives later through StartUrlCallback, not through an
            // immediate 150.
            requestLessonLoad(roomInfo.getLiveId(), startTimeoutMs);
        }
        // Runs on both start paths, after the start call or after the HTTP request is issued.
        sdk.setAppTag(roomInfo.getLiveId());

    }

    /**
     * initSdk runs before the context is stored and before initHandlers, whose override posts the
     * first 151 check.
     */
    private void attachContext(Context appContext) {
        super.initSdk();
        context = appContext;
        initHandlers();
    }

    @Override
    public void onConnected() {
        reconnecting = false;
        if(messageDispatcher!=null){
            messageDispatcher.clear();
        }
        if(sdk!=null) {
            joinRoom();
            if(statReport!=null)
                statReport.stop();
            roomInfo.setRetryCount(sdk.getUserRole());
        }
    }

    public void releaseHandlers(){

        if(videoPublisher == null)
            return;
        if(!publishing){

        }
    }
    /**
     * Posts 256, which revokes this user's WebRTC mic permission, then 153 with arg1 1, which
     * sends a mic request of false. This is the same pair onKickOut sends.
     */
    public void endMicInvite() {
        postMessage(256, 1, 0,null);
        postMessage(153, 1, 0, null);
    }

    /**
     * Returns -1 while short-throttled. Otherwise it posts 148 only when the camera is previewing
     * or the mic is running, and returns 0 either way. The outcome arrives later as code 149.
     */
    public int closeLocalAv() {
        if (ActionThrottle.isShortThrottled()) {
            return -1;
        }
        if (isPublishing() || isMicActive())
            postMessage(148,0,0,null);
        return 0;
    }
    public LivePlayerView getPlayerView(){
        return playerView;
    }

    /**
     * 获得本地视频的宽度
     * @return int 视频宽度
     *
     * */
    public int getPublishWidth(){
        // Returns the fixed preview width constant of VideoPublisher. getPublishHeight does the
        // same with the height constant.
        return VideoPublisher.PREVIEW_WIDTH;
    }

    /**
     * 获得本地视频的高度
     * @return int 视频高度
     *
     * */
    public int getPublishHeight(){
        return VideoPublisher.PREVIEW_HEIGHT;
    }

    /**
     * Reports the camera preview state, not the publishing field.
     */
    public boolean isPublishing() {
        if(videoPublisher!=null)
           return  videoPublisher.isPreviewing();
        return false;
    }

    private boolean isMicActive() {
        if(micController!=null)
            return  micController.isRunning();
        return false;
    }
    /**
     * Returns -1 while long-throttled and -2 when the stored role is not 2. A null roomInfo passes
     * that check. The outcome arrives later as code 68.
     */
    public int requestRaiseHand() {
        if (ActionThrottle.isLongThrottled()) {
            return -1;
        }
        if(roomInfo!=null && roomInfo.getRetryCount()!=2)
            return -2;
        if(recordState == null)
            recordState = new MessageState();
        postMessage(136, 0, 0, null);
        return 0;
    }
    /**
     * arg1 0 makes case 152 broadcast an accept and grant this user WebRTC mic permission.
     */
    public void acceptStudentMic() {
        postMessage(152,0,0,null);
    }

    /**
     * arg1 1 makes case 152 broadcast a reject only.
     */
    public void rejectStudentMic() {
        postMessage(152,1,0,null);
    }

    /**
     * The chat view must be set (RuntimeException otherwise), the call must be on the main thread
     * (checked Exception otherwise) and the network must be connected. When offline, it shows the
     * footer and returns without starting.
     */
    public void startLive() throws Exception {
        if(messageCallback == null)
            throw new RuntimeException("LiveMessageCallback=null");
        if(!ThreadChecker.isMainThread())
            throw new Exception("call this method on uithread");
        if(!NetworkUtils2.isConnected(context)) {
            messageCallback.showFooter();
            return;
        }
        messageCallback.showLoading();
        postMessage(128,0,0,null);
    }

    @Override
    public String getName() {
        if(micController == null)
            micController = new AudioPublisher();
        if(recordState!=null)
            recordState.level = 0;
        postMessage(4096,0,0,null);
        postToMessageHandler(48, 0, 0, null);
        recordMessage("normal","initRecordPcm",new String[0]);
        return roomInfo.getLessonId();
    }

    @Override
    public String getTarget() {
        if(videoPublisher == null)
            videoPublisher = new VideoPublisher(context);
        if(recordState!=null)
            recordState.level = 2;
        postMessage(4097,0,0,null);
        postToMessageHandler(40, 0, 0, null);
        recordMessage("normal","initVideoRecord",new String[0]);
        return roomInfo.getLessonId();
    }

    @Override
    public void setSource(String sourceName) {
        this.teacherName = sourceName;
        postToMessageHandler(51, 0, 0, null);
    }

    @Override
    public void setSourceWithTarget(String sourceName, String targetName, int width) {
        postMessage(130, 0, 0, null);
    }

    @Override
    public void resume() {
        postMessage(4099, 0, 0, null);
        postToMessageHandler(49, 0, 0, null);
        recordMessage("normal","destroyRecordPcm",new String[0]);

    }

    @Override
    public void pause() {
        postMessage(4098, 0, 0, null);
        postToMessageHandler(41, 0, 0, null);
        recordMessage("normal","destoryVideoRecord",new String[0]);
    }
    /**
     * Returns -1 while short-throttled. atOnce true sends arg1 0, so case 129 posts the stop
     * result as 50; atOnce false sends arg1 1, so no result is reported.
     */
    public int stopLive(boolean atOnce) {
        if (ActionThrottle.isShortThrottled()) {
            return -1;
        }
        postMessage(129, !atOnce ? 1 : 0, 0, null);
        // started = true stops destroy from running a second StopPlaybackTask after a stop was
        // already requested.
        started = true;
        return 0;
    }
    /**
     * Behaves like stopLive(true): it stops, reports the result through 50 and blocks destroy's
     * own stop task.
     */
    public int leaveLive() {
        if (ActionThrottle.isShortThrottled()) {
            return -1;
        }
        postMessage(129, 0, 0, null);
        started = true;
        return 0;
    }
    @Override
    public void onFrame(byte[] data, int format, int digest) {
        if(sdk == null)
            return;
        sdk.transformLocalVideo(data, format,VideoPublisher.PREVIEW_HEIGHT,VideoPublisher.PREVIEW_WIDTH, digest);
        sdk.recordVideoData(data, format, VideoPublisher.PREVIEW_HEIGHT, VideoPublisher.PREVIEW_WIDTH,digest);
    }

    @Override
    public void onAudioData(byte[] data, int length) {
        if(sdk!=null)
            sdk.recordAudioData(data,length);
    }

    public void setScreenListener(ScreenListener liveCallback) {
        this.liveCallback = liveCallback;
    }

    public void setLevelListener(LevelListener videoPositionCallback) {
        this.videoPositionCallback = videoPositionCallback;
    }
    @Override
    public void onDrawPointList(ArrayList<DrawPointBean> list) {

        postMessage(135, 0, 0, list);
    }


    /**
     * Unlike the constructor, this does not check for null, so a null view throws at setPlayer.
     */
    public void setPlayerView(LivePlayerView playerView) {
        this.playerView = playerView;
        this.playerView.setPlayer(this);
        setPlayerViewCallback((PlayerViewCallback)this.playerView);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.chatEnabled = enabled;
    }

    @Override
    public void setEnabled(boolean online, String teacherId) {
        postToMessageHandler(1, online ? 1 : 0, 0, teacherId);
    }

    @Override
    public app.base.LiveRoomPlayer.AcceptAllCallback createCallback() {
        return new MessageHandler();
    }
    /**
     * Sends a chat text. It returns -1 for empty text, -2 when denyPublicChat is "true", -3 when
     * chat is disabled, -4 inside the rate window, -5 over 256 characters, and 0 when posted as
     * 131.
     */
    public int parseUid(String uid) {
        if(TextUtils.isEmpty(uid))
            return -1;
        String drawEnabled= RoomConfig.settings.get("denyPublicChat");
        if(!TextUtils.isEmpty(drawEnabled) && "true".equals(drawEnabled)){
            postToMessageHandler(24, 0, 0, null);
            return -2;
        }
        if(!chatEnabled){
            postToMessageHandler(144, 0, 0, null);
            return -3;
        }
        long current = System.currentTimeMillis();
        String sendChatRate = RoomConfig.settings.get("sendChatRate");
        // sendChatRate is read as whole seconds and defaults to 1 when unset, so it must be an
        // integer string. For example, rate 3, last send 1000 and now 3500 give a gap of 2500,
        // under 3000, so the call returns -4.
        int rate =  sendChatRate==null ? 1:Integer.parseInt(sendChatRate);
        if(current - lastChatSendTime < rate*1000) {
            Message message = Message.obtain();
            message.what = 18;
            messageHandler.sendMessage(message);
            return -4;
        }
        if(uid.length() > 256){
            return -5;
        }else {
            postMessage(131, 0, 0, uid);
            lastChatSendTime = current;
            return 0;
        }
    }
    @Override
    public void setHeaders(HashMap<String, String> headers) {
        if(headers==null)
            return;
        Iterator<String> iterator = headers.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = headers.get(key);
            if("announceContent".equals(key)) {
                if (messageCallback != null)
                    messageCallback.showTitle(value);
            }else if("videoPosition".equals(key)){
                if(videoPositionCallback!=null){
                try{
                    // A videoPosition value that is not a number is only printed and skipped.
                    videoPositionCallback.onLevelChanged(Integer.parseInt(value));
                   }catch(NumberFormatException e) {
                    e.printStackTrace();
                  }
                }
            }else{
                RoomConfig.settings.put(key,value);
            }
            // Checked after storage, so the setting is saved and code 21 is also posted when it is
            // "true".
            if("denyOnlineNumber".equals(key)){
                if(value.equals("true")){
                    postToMessageHandler(21, 0, 0, null);
                }
            }

        }
    }

    @Override
    public void setExtras(HashMap<String, String> extras) {
        if(extras==null)
            return;
        String json = extras.get("json");
        String msgId = extras.get("t");
        if (CioCodes.voteCodeMap != null) {
            if (CioCodes.voteCodeMap.containsKey(msgId)) {
                int messageType = CioCodes.voteCodeMap.get(msgId);
                JSONObject jsonObject = null;
                try {
                    if(!TextUtils.isEmpty(json))
                        jsonObject =  new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.warn(logTag,"clientBroadcast : JSONException "+e);
                }
                postToMessageHandler(messageType, 0, 0, jsonObject);
            } else {
                if (InviteCodes.inviteCodeMap != null && InviteCodes.inviteCodeMap.containsKey(msgId)) {
                    dispatchBroadcast(msgId,json,InviteCodes.inviteCodeMap.get(msgId));
                }
            }
        }
    }

    private void dispatchBroadcast(String msgId, String json, int messageType) {
        // Only these two identifiers act. Other invite-map entries are ignored.
        if ("TEACHER_INVITE".equals(msgId)) {
            onTeacherInvite(msgId,json,messageType);
        } else if ("TEACHER_KICK_OUT".equals(msgId)) {
            onKickOut(msgId,json,messageType);
        }

    }
    private void onTeacherInvite(String msgId, String json, int messageType) {
        // The raw JSON is posted under the mapped code only when the invite's track id equals this
        // user's id. A bean or track that cannot be parsed, or an empty track id, stops here.
        WebrtcAudioBean bean = JsonUtils.fromJson(json,WebrtcAudioBean.class);
        Logger.warn(logTag, "dealWebrtcMicReceivedInvite");

        if(bean==null){
            return;
        }
        WebrtcAudioBean.TrackInfo2 trackInfo= bean.track;
        if(trackInfo==null)
            return;
        String trackId = trackInfo.trackId;
        if(TextUtils.isEmpty(trackId))
            return;
        if(trackId.equals(roomInfo.getLessonId())) {
            postToMessageHandler(messageType, 0, 0, json);
        }
    }
    /**
     * Expects bean.track to be non-null, which onKickOut checks before calling it.
     */
    private boolean isSelfMicInvite(WebrtcAudioBean bean) {
        return  roomInfo.getLessonId().equals(bean.track.trackId);
    }
    private void onKickOut(String msgId, String json, int messageType) {
        // The track's stream id carries the reason. MIC_INVITE_END and KICK_OUT revoke mic
        // permission and withdraw the mic request, while TIME_OUT only logs. Every reason, unknown
        // ones included, is passed to lessonCallback.
        WebrtcAudioBean bean = JsonUtils.fromJson(json,WebrtcAudioBean.class);
        if(bean==null || bean.track==null || !isSelfMicInvite(bean))
            return;
        if(bean!=null && bean.track!=null) {
            String streamId = bean.track.streamId;
           if("TIME_OUT".equals(streamId)) {
               Logger.warn(logTag,"TEACHER_KICK_OUT");
            }else if("MIC_INVITE_END".equals(streamId)) {
               Logger.warn(logTag,"KICKOUT_REASON_MIC_INVITE_END");
               postMessage(256, 1, 0, null);
               postMessage(153, 1, 0, null);
            }else if("KICK_OUT".equals(streamId)) {
               Logger.warn(logTag,"KICKOUT_REASON_KICK_OUT");
               postMessage(256, 1, 0, null);
               postMessage(153, 1, 0, null);
           }

            if (lessonCallback != null) {
                lessonCallback.onActionWithValue(streamId);
            }
        }
    }
    /**
     * Returns -1 while short-throttled. Otherwise case 145 passes the flag to
     * sendReceivedVideoReq.
     */
    public int getPublishingLive(boolean sendReceivedVideoReq) {
        if (ActionThrottle.isShortThrottled()) {
            return -1;
        }
        postMessage(145, sendReceivedVideoReq ? 1 : 0, 0, null);
        return 0;
    }

    @Override
    public void setEnabled(boolean allow, int level) {
        Logger.warn(logTag,"setMicAuditReqCallback:"+allow+",currentPersons:"+level);
        int onAirLimit = 0;
        try {
            String studentOnAirLimit = RoomConfig.settings != null ? RoomConfig.settings.get("studentOnAirLimit") : null;
            onAirLimit = RoomConfig.settings != null ?  Integer.parseInt(studentOnAirLimit) : 0;
        } catch (NumberFormatException e) {
            onAirLimit = -1;
            e.printStackTrace();
        }
        if(allow && level< onAirLimit) {
            Logger.warn(logTag,"已经同意举手");
            postMessage(153, 0, 1,null);
        }else
            Logger.warn(logTag,"已经同意举手但超过上麦人数限制，所以不处理");
    }

    public void requestMic(boolean shangmai) {
        // true sends arg1 1, which case 137 passes as sendMicReq(true).
        postMessage(137, shangmai?1:0,0, null);
    }

    @Override
    public void destroy() {
        super.destroy();
        releaseResources();
        if(sdk!=null){
            sdk.setListener((BoardController) null);
            if(!started) {
                ThreadPoolManager.getInstance().execute(new StopPlaybackTask(this));
            }
        }
    }

    /**
     * Releases bitmaps, stops both publishers, drops the handler, chat view and player view,
     * releases PlayerManager and asks the runtime for a collection. After this,
     * postToMessageHandler sends nothing.
     */
    private void releaseResources() {
        BitmapUtils.releaseBitmaps();
        if(videoPublisher!=null)
            videoPublisher.stopPublish();
        if(micController!=null)
            micController.stop();
        if(messageHandler!=null) {
            // All pending messages, including the 151 loop, are removed and the handler is
            // cleared. After this, postToMessageHandler posts nothing.
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if(messageCallback!=null){
            messageCallback = null;
        }
        if(playerView!=null){
            playerView.release();
            playerView = null;
        }
        PlayerManager.getInstance().release();
        Runtime runtime = Runtime.getRuntime();
        runtime.gc();
    }

    private void stopMicController() {
        if(micController!=null)
            micController.stop();
    }

    /**
     * Clears the publishing flag before stopping. Case 4098 reaches this through pause.
     */
    private void stopPublishing() {
        if(videoPublisher!=null){
            publishing = false;
            videoPublisher.stopPublish();
        }
    }

    /**
     * Handles the codes posted with postMessage by calling the sdk. Nothing runs while the sdk is
     * null, and it returns false for every message, handled or not.
     */
    public class MessageHandler extends app.base.LiveRoomPlayer.AcceptAllCallback {

        @Override
        public boolean handleMessage(Message msg) {
            if (sdk == null)
                return false;
            switch (msg.what) {
                case 128:
                    startDby();
                    break;
                case 129:
                    // Stops the sdk, releases statReport and cancels all pending HTTP requests.
                    int result = sdk.stopDBY();
                    if(statReport!=null)
                        statReport.release();
                    HttpClient.getInstance().cancelAllRequests();
                    boolean leaveChannel = msg.arg1 == 0;
                    if (leaveChannel)
                        postToMessageHandler(50, result, 0, null);

                    Logger.warn(logTag,"stopResult："+result+",msg.arg1 is leave:"+leaveChannel);
                    break;
                case 131:

                    String connectMsg = (String) msg.obj;
                    // The original text and the send result go back together as code 71, so the
                    // sender can decode and echo the text.
                    int connected = sdk.sendTextMsg(connectMsg);


                    postToMessageHandler(71, connected, 0, connectMsg);
                    break;
                case 130:
                    // With autoPlay and a draw-type role, it sends a camera request if the camera
                    // is previewing, otherwise a microphone request if the mic is running. Without
                    // autoPlay, a draw-type role sends both. autoPlay with any other role sends
                    // nothing.
                    reportedHandles.clear();
                    if(roomInfo.isAutoPlay()) {
                        if (MessageUtils.isDrawType(roomInfo.getRetryCount()) && isPublishing()) {
                            sdk.sendCamReq(true);
                            Logger.info(logTag,"sendCamReq  true");
                        } else if (MessageUtils.isDrawType(roomInfo.getRetryCount()) && isMicActive()) {
                            sdk.sendMicReq(true);
                            Logger.info(logTag,"sendMicReq  true");
                        }
                    }else
                    if (MessageUtils.isDrawType(roomInfo.getRetryCount())) {
                        sdk.sendCamReq(true);
                        sdk.sendMicReq(true);
                        Logger.info(logTag,"sendCamReq sendMicReq true");
                    }
                    break;
                case 133:
                    // Paused together with statReport, and case 134 resumes both. pauseRender and
                    // resumeRender post these codes.
                    sdk.pauseApi();
                    if(statReport!=null)
                        statReport.pause();
                    break;
                case 134:
                    sdk.recoveryApi();
                    if(statReport!=null)
                        statReport.resume();
                    break;
                case 132:
                    // arg1 is the uid posted by showTextureVideo.
                    int rej = sdk.sendanswerbroadcast(msg.arg1);
                    postToMessageHandler(70, rej, 0, null);
                    break;
                case 135:
                    ArrayList<DrawPointBean> beans = (ArrayList<DrawPointBean>) msg.obj;
                    sendDrawLines(beans);
                    break;
                case 136:
                    // A refusal, through denyRaiseHand "true" or chat disabled, posts 68 with -1
                    // and skips the sdk. A successful raise records enabled as result == 1, this
                    // user's id and level -1, then schedules 147 after 15000 ms to lower the hand.
                    int drawEnabled= RoomConfig.settings.get("denyRaiseHand")==null ? 0:1;
                    if( (drawEnabled == 1 && RoomConfig.settings.get("denyRaiseHand").equals("true")) ||
                            !chatEnabled
                    ){
                        postToMessageHandler(68, -1, 0, null);
                        break;
                    }
                    result = sdk.raiseHand();
                    if(recordState !=null) {
                        recordState.enabled = result == 1;
                        recordState.label = roomInfo.getLessonId();
                        recordState.level = -1;
                    }
                    postToMessageHandler(68, result, 0, null);
                    postMessageDelayed(147, 0, 0, null, 15000);
                    break;
                case 146:
                    // The acknowledgement combines the stored teacher name with the quality value
                    // from dispatchShowVideo.
                    connectMsg = MessageUtils.buildAckResponse(teacherName, msg.arg1);
                    sdk.sendMsgByJson(Constants.SEND_TO_CLIENT_HANDLER, connectMsg);
                    break;
                case 147:

                    // Sends this user's id as a hand-down message, 15 seconds after case 136.
                    connectMsg = MessageUtils.toJsonArray(roomInfo.getLessonId());
                    sdk.sendMsgByJson(Constants.DOWN_HAND_HANDLER, connectMsg);
                    break;
                case 137:
                    boolean allow = msg.arg1==1;
                    sdk.sendMicReq(allow);
                    break;
                case 145:
                    boolean allowMic = msg.arg1==1;
                    sdk.sendReceivedVideoReq(allowMic);
                    break;
                case 148:
                    // Posts 149 with arg1 1 when the sdk call returns false. An empty user id only
                    // logs.
                    if (sdk == null || TextUtils.isEmpty(roomInfo.getLessonId()))
                        Logger.warn(logTag,"CLOSE_AUDIO_VIDEO:uid null");
                    else {
                        boolean isOpenAudio = sdk.requestCloseLocalAudioVideo(roomInfo.getLessonId());
                        postToMessageHandler(149,!isOpenAudio?1:0,0,null);
                        Logger.warn(logTag, "CLOSE_AUDIO_VIDEO result:"+isOpenAudio);
                    }
                    break;
                case 153:
                    // arg1 0 means going on the mic (true), and arg1 1 means leaving it.
                    boolean shangmai = msg.arg1==0;
                    Logger.warn(logTag,"MIC_AUDIO_REQUEST:"+shangmai);
                    if(sdk!=null)
                        sdk.sendMicRequest(shangmai);
                    break;
                case 152:
                    // arg1 0 broadcasts an accept and grants WebRTC mic permission. Any other
                    // value only broadcasts a reject.
                    boolean shangmainotify = msg.arg1==0;
                    Logger.warn(logTag,"STUDENT_ACCEPT:"+shangmainotify);
                    String accept = shangmainotify ? AnswerMessages.accept(roomInfo.getUrl())
                            : AnswerMessages.reject(roomInfo.getUrl());
                    sdk.sendBroadcast(accept);
                    if (shangmainotify) {
                        Logger.warn(logTag,"requestWebrtcAudioMicPermission:true");
                        sdk.requestWebrtcAudioMicPermission(roomInfo.getLessonId(), true);
                    }
                    break;
                case 256:
                    Logger.warn(logTag,"MIC_AUDIO_UNREGISTER:false");
                    sdk.requestWebrtcAudioMicPermission(roomInfo.getLessonId(), false);
                    break;
                case 4096:
                    registerMicListener();
                    break;
                case 4098:
                    stopPublishing();
                    break;
                case 4097:
                    startVideoPublish();
                    break;
                case 4099:
                    stopMicController();
                    break;
                case 151: // periodic check of stale video handles
                    // Reposts itself every 2000 ms, so the stale-handle check keeps running for as
                    // long as its messages are delivered.
                    refreshViewers();
                    postMessageDelayed(151,0,0,null,2000);
                    break;
                default:
                    break;
			}
            return false;

        }

    }

    /**
     * Skipped in autoPlay mode, without an sdk, or when the points convert to null. The array
     * length is passed with the floats.
     */
    private void sendDrawLines(ArrayList<DrawPointBean> beans) {
        if(roomInfo.isAutoPlay())
            return;
        if(sdk==null)
            return;
        float[] floats = MessageUtils.toPointArray(beans);
        if (floats == null)
            return;
        sdk.publicDrawLineMsg(floats, floats.length);
    }
    /**
     * Returns -1 while short-throttled. flag 300012 maps to quality 0, 200013 to 100, and anything
     * else to 200, and the quality is sent as 146's arg1.
     */
    public int dispatchShowVideo(int flag) {
        if (ActionThrottle.isShortThrottled()) {
            return -1;
        }
        int quality = 200;
        if(flag == 300012)
            quality = 0;
        else if(flag == 200013)
            quality = 100;
        postMessage(146, quality, 0, null);
        return 0;
    }

    public void setDrawEnabled(boolean enabled) {
        // Ignored in autoPlay mode, as are switchCamera and sendDrawLines.
        if(roomInfo.isAutoPlay())
            return;
        if(playerView!=null)
            playerView.getValsafenDrawView().onDrawEnabled(enabled);
    }

    public void switchCamera(int cameraId) {
        if(roomInfo.isAutoPlay())
            return;
        if(videoPublisher!=null)
            videoPublisher.setCameraId(cameraId);
    }

    @Override
    public void setWidth(int uid) {
        int type = 0;
        if(teacherUids != null && teacherUids.containsValue(uid))
            type = 1;
        if(studentUids != null && studentUids.containsValue(uid))
            type = 2;
        if(!isSurfaceListenerSet()) {
            postToMessageHandler(22, type, 0, null);
        }
        super.setWidth(uid);
    }

    /**
     * The same object is stored as the chat view and cast to ChatCallback for the event listener,
     * so it must implement both.
     */
    public void setChatView(ChatView callback) {
        this.messageCallback = callback;
        setEventListener((ChatCallback) callback);
    }

    public void showGlVideo(int uid) {
        if(sdk!=null) {
            sdk.switchToDev(uid);
        }
    }

    public void showTextureVideo(int uid) {
        // The uid is sent as case 132's arg1, which broadcasts it as an answer.
        if(sdk!=null)
            postMessage(132,uid,0,null);
    }

    public void dispatchDrawEvent(String method,int offsetX) {
        if(playerView!=null)
            playerView.getValsafenDrawView().onDrawTarget(method,offsetX);
    }


    public void setConnectionListener(ConnectionListener callback) {
        this.cameraCallback = callback;
    }

    public void setSimpleListener(SimpleListener callback) {
        this.streamCallback = callback;
    }

    public void setStartStopListener(StartStopListener callback) {
        this.answerCallback = callback;
    }

    public void setActionListener(ActionListener callback) {
        this.lessonCallback = callback;
    }

    public void setReconnectListener(ReconnectListener audioCallback) {
        this.audioCallback = audioCallback;
    }

    /**
     * Stops or restarts the camera publish without changing the publishing field.
     */
    public void setMute(boolean mute) {
        if(videoPublisher!=null) {
            // Muting stops the camera; unmuting starts it again.
            if (mute)
                videoPublisher.stopPublish();
            else
                videoPublisher.startPublish();
        }
    }

    @Override
    public void setName(String name) {
        if(TextUtils.isEmpty(roomInfo.getLessonId()))
            return;
        if(recordState!=null && recordState.enabled && recordState.level != -1)
            return;
        if (roomInfo.getLessonId().equals(name)) {
            postToMessageHandler(69,0,0, null);
        }

    }

    @Override
    public void onError() {
        postToMessageHandler(72,0,0, null);
    }

    @Override
    public void onMicOpenFailed() {
        postToMessageHandler(73, 0, 0, null);
    }

    @Override
    public void setRotation(int teacherOnLine) {
        String denyOnlineNumber = RoomConfig.settings.get("denyOnlineNumber");
        if(denyOnlineNumber==null || denyOnlineNumber.equals("false")){
            if(onlineNumber!=teacherOnLine){
                onlineNumber = teacherOnLine;
                postToMessageHandler(2, teacherOnLine, onlineNumber, null);
            }
        }
    }

    @Deprecated
    public void setAuthInfo(String authInfo, String nickname) {
        // Replaces roomInfo with token parameters and autoPlay always set to true.
        roomInfo = new PlaybackParams.TokenParams(nickname, true, authInfo).build();
    }

    @Deprecated
    public void setPartnerInfo(String partnerId, String appKey) {
        // Without roomInfo, this builds full parameters with role 2 and everything else null.
        // Otherwise only two fields of the existing roomInfo are updated.
        PlaybackParams info = roomInfo;
        if(info == null) {
            roomInfo = new PlaybackParams.FullParams(null, true, partnerId, appKey, null, 2, null).build();
        } else {
            info.setDownloadUrl(partnerId);
            roomInfo.setCourseId(appKey);
        }
        Logger.info(logTag, "pid : " + partnerId);
    }

    @Deprecated
    public void setLessonUrl(String url, String nickname, boolean autoPlay) {
        // Replaces roomInfo with URL parameters, for a lesson-URL start.
        roomInfo = new PlaybackParams.UrlParams(nickname, autoPlay, url).build();
        Logger.info(logTag, "url : " + url + ",nickname:" + nickname);
    }

    @Deprecated
    public void setInviteCode(String code, String nickname, boolean autoPlay, ChatView callback) {
        // Sets the chat view as well as the invite-code parameters, as setChatView would.
        this.messageCallback = callback;
        roomInfo = new PlaybackParams.IdParams(nickname, autoPlay, code).build();
        setEventListener((ChatCallback) this.messageCallback);
        Logger.info(logTag, "code : " + code + ",nickname:" + nickname);
    }

    @Deprecated
    public void setUserInfo(String userId, String roomId, String nickname, int role, boolean autoPlay, ChatView callback) {
        this.messageCallback = callback;
        // An existing roomInfo is updated field by field, so settings from earlier setters
        // survive. A null one is replaced with full parameters.
        PlaybackParams info = roomInfo;
        if(info == null) {
            roomInfo = new PlaybackParams.FullParams(nickname, autoPlay, null, null, roomId, role, userId).build();
        } else {
            info.setUrl(nickname);
            roomInfo.setAutoPlay(autoPlay);
            roomInfo.setRecordId(roomId);
            roomInfo.setRetryCount(role);
            roomInfo.setLessonId(userId);
        }
        setEventListener((ChatCallback) callback);
    }

    @Deprecated
    public void setVideoViews(JYVideoView teacherView, JYVideoView studentView) {
        // Requires playerView, which releaseResources sets to null.
        playerView.setVideoViews(teacherView, studentView);
    }

    @Deprecated
    public void setSurfaceView(SurfaceView view) {}

    @Deprecated
    public void setVideoEnabled(boolean enabled) {}

    @Override
    public boolean handleErrorCode(int code) {
        if(messageCallback == null)
            return false;
        switch (code) {
            case 0:
                onConnected();
                messageCallback.onClose();
                Logger.info(logTag,"enter room success ");
                break;
            case 10001:
                messageCallback.onError("课程未开始");
                Logger.info(logTag,"课程未开始");
                break;
            case 10003:
                messageCallback.onError("课程已结束");
                Logger.info(logTag,"课程已结束");
                break;
            case 200000:
                // 200000, 102 and 101 mark a reconnect in progress, and code 100 reports success
                // only after one of them.
                reconnecting = true;
                if(audioCallback!=null){
                    audioCallback.onReconnectFailed();
                }
                Logger.info(logTag,"NET_ERROR ");
                break;
            case 200001:
                if(audioCallback!=null){
                    audioCallback.onReconnectTimeout();
                }
                Logger.info(logTag,"NET_OK ");
                break;
            case 100:
                if(audioCallback!=null && reconnecting){
                    audioCallback.onReconnectSuccess();
                }
                Logger.info(logTag,"AUDIO_CONNECT_OK ");
                break;
            case 102:
                reconnecting = true;
                if(audioCallback!=null){
                    audioCallback.onReconnectStart();
                }
                Logger.info(logTag,"AUDIO_RECONNECT ");
                break;

            case 101:
                reconnecting = true;
                if(audioCallback!=null){
                    audioCallback.onReconnectGiveUp();
                }
                Logger.info(logTag,"AUDIO_CONNECT_ERRs ");
                break;
            default:
                break;
        }
        // Every code, including those handled above, is also passed to the base class.
        return super.handleErrorCode(code);
    }

    @Override
    public void resetRetryCount() {
        // Also resets the online count, so the next setRotation value is posted even if it equals
        // the old one.
        super.resetRetryCount();
        onlineNumber = 0;
        recordMessage("normal","clear",new String[0]);
    }

    @Override
    public void initHandlers() {
        // The base handlers are set up before 151 is posted.
        super.initHandlers();
        requestLessonStart();
    }

    @Override
    public void pauseRender() {
        // Pauses the sdk through 133 and uploads the collected messages with the room and user
        // ids.
        super.pauseRender();
        postMessage(133, 0, 0, null);
        recordMessage("normal","pause",new String[0]);
        LogUploader.uploadLogs(roomInfo.getRecordId(), roomInfo.getLessonId(), messages);
    }

    @Override
    public void resumeRender() {
        // Resumes the sdk and statReport through 134.
        super.resumeRender();
        postMessage(134, 0, 0, null);
        recordMessage("normal","recovery",new String[0]);
    }
    /**
     * Drops the message silently once messageHandler is null, as it is after destroy.
     */
    void postToMessageHandler(int what,int arg1, int arg2, Object obj) {
        if (messageHandler != null) {
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            messageHandler.sendMessage(message);
        }
    }
    private void requestLessonLoad(String lessonUrl, final int timeout) {
        // The StartUrlCallback receives this player, the timeout and the URL, and finishes the
        // start once the fetch completes.
        HttpClient.getInstance().getWithUserAgent(lessonUrl, new StartUrlCallback(this,timeout,lessonUrl));
    }
}
