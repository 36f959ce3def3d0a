/*
 * Connects playback of a recorded lesson to the player view and an optional ChatCallback.
 * onMessageReceived(JSONObject) maps recorded events such as slide changes, drawing and scrolling
 * to numeric codes with payloads. onMessageReceived(Message) switches on those and further codes
 * to update the timeline widget and to report progress, start, pause, end and errors to the
 * callback. The seek methods map milliseconds onto a progress bar 500 steps long. Fields such as
 * timeline, playInfo, started, speed and seekPosition come from OfflinePlayer; pause, resume, stop
 * and setSpeed only delegate to it.
 */
package app.player2;

import android.content.Context;
import android.os.Message;
import android.widget.SeekBar;

import app.callback.ChatCallback;
import app.parcel.TimedRecord;
import app.player.OfflinePlayer;
import app.util3.CommonUtils;
import app.util3.FileUtils3;
import app.classroom.util.JsonUtils;

import com.lanberio.bean.DrawTextBean;
import com.lanberio.widget.OfflinePlayerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflinePlayerPresenter extends OfflinePlayer{

    public OfflinePlayerPresenter(Context context, OfflinePlayerView view)
    {
        super(context,view);
    }

    /**
     * A null callback is allowed, since every use of messageCallback in this class checks for null
     * first.
     */
    public void setSourceAndListener(String sourceAddress, ChatCallback callback){
        basePath = sourceAddress;
        messageCallback = callback;
    }

    /**
     * The parameter shadows the inherited timeline field, hence this.timeline. The given SeekBar
     * becomes the view's volume bar, and null is ignored.
     */
    public void onSeekBarTouch(SeekBar timeline){
        if (timeline != null) {
            this.timeline.setVolumeBar(timeline);
        }
    }

    public void onSeekBarChange(SeekBar brightBar){
        if (brightBar != null) {
            timeline.setBrightnessBar(brightBar);
        }
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
    }

    /**
     * Only stores the id in the inherited recordId field.
     */
    public void isMp4File(String recordId)
    {
        this.recordId = recordId;
    }

    /**
     * Throws when the parsed time is negative or past the recorded duration. Example: a duration
     * of 600000 ms and a seek to 120000 ms give 500 * 120000 / 600000 = 100 in long arithmetic, so
     * the bar moves to step 100 of 500.
     */
    public void seekToTime(String duration) throws Exception
    {
        long seekValue = CommonUtils.parseDurationMillis(duration);
        if(seekValue<0||seekValue>playInfo.getDuration())throw new Exception("你传入的时间超出了播放时间");
        //进度条总长为500
        int seekProgress = (int) (500L*seekValue*1000L/1000L/playInfo.getDuration()+0.5);
        timeline.setProgressAll(seekProgress);
        updatePosition(seekValue);
    }


    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }
    /**
     * Returns the inherited playback speed.
     */
    public float canPlay() { return speed;
    }

    /**
     * Returns the inherited seekPosition.
     */
    public long isChatBufferFull() { return this.seekPosition;
    }

    public void seekToPosition(long position) {
        // Ignored until the player has started.
        if (!started) {
            return;
        }
        // A negative position sets seekPosition to 0, and one past the duration sets it to the
        // duration; an in-range position leaves seekPosition unchanged.
        if (position < 0L) {
            seekPosition = 0L;
        } else if (position > playInfo.getDuration()) {
            seekPosition = playInfo.getDuration();
        }
        // Uses the same 500-step mapping as seekToTime.
        int seekProgress = (int) (500L*position*1000L/1000L/playInfo.getDuration()+0.5);
        timeline.setProgressAll(seekProgress);
        updatePosition(position);
    }

    @Override
    public void stop() {
        super.stop();
    }

    public void notifySlideChanged() {
        pause();
    }

    /**
     * Lets other code push a time text and progress to the callback in the same form that the 257
     * progress message uses.
     */
    public void notifyListener(String razeTime,int raseProgress) {
        if(messageCallback != null) {
            messageCallback.onChatCode(razeTime, raseProgress);
        }
    }


    /**
     * The base player is released before the timeline widget.
     */
    @Override
    public void release() {
        super.release();
        if(timeline!=null){
            timeline.release();
        }
    }

    /**
     * A null message is ignored, and so is an unknown or missing type, since optString gives an
     * empty string. JSONExceptions from getLong, getString or getJSONObject propagate to the
     * caller.
     */
    @Override
    public void onMessageReceived(JSONObject msg) throws JSONException
    {
        if(msg==null)return;
        String type = msg.optString("type");
        JSONArray arguments = msg.optJSONArray("arguments");
        // Each branch sends a what code that onMessageReceived(Message) handles.
        switch (type) {
            //教师聊天信息
            case "clientPublicChat": {
                if(arguments!=null){
                    if(arguments.getJSONObject(0)!=null)
                    this.onChatMessage(arguments.getJSONObject(0).toString());
                }
            }
            break;

            //ppt切换信息
            case "presentationChanged":
            {
                // recordTime is required here, unlike presentationDrawClean, which reads it with
                // optLong and stores 0 when it is absent.
                this.skipBeforeTime = msg.getLong("recordTime");
                if(arguments!=null){
                    if (arguments.getJSONObject(0) == null) return;
                    // The slide number comes from currentSlidePageNumber and is 0 when absent. The
                    // uuid goes into playInfo's ppt info before the slide path is built and sent
                    // as code 260.
                    int slideCount = arguments.getJSONObject(0).optInt("currentSlidePageNumber");
                    final String uuid = arguments.getJSONObject(0).getString("uuid");
                    playInfo.getPptInfo().setUuid(uuid);
                    String currentPpt = this.getSlidePath(slideCount);
                    this.sendMessage(currentPpt, 260);
                }
            }
            break;
            //ppt翻页信息
            case "presentationSlideChanged":
            {
                this.skipBeforeTime = msg.getLong("recordTime");
                // The slide number is the second element of arguments, 0 when missing.
                String slidePpt = this.getSlidePath(arguments.optInt(1));
                this.sendMessage(slidePpt, 259);
            }
            break;
            //ppt绘画信息
            case "presentationDrawLine":
            {
                // The 273 handler casts this object to ArrayList, so parseDrawPoints must yield
                // one.
                Object parsePoint = super.parseDrawPoints(arguments);
                this.sendMessage(parsePoint, 273);
            }
            break;
            //ppt清除信息
            case "presentationDrawClean":
            {
                skipBeforeTime = msg.optLong("recordTime");
                this.sendMessage(null, 258);
            }
            break;
            //ppt绘制文本消息
            case "presentationDrawText":{
                // The 274 handler casts this object to DrawTextBean.
                Object message = JsonUtils.parseDrawText(arguments);
                this.sendMessage(message, 274);
            }
            break;

            //ppt滚动消息，不处理记录时间
            case "presentationSlideScroll":{
                // The int is boxed to an Integer, which the 306 handler unboxes.
                this.sendMessage(arguments.optInt(0), 306);
            }
            break;
        }
    }


    /**
     * Handles the codes posted by the JSON handler plus progress, start, pause, end, media and
     * overlay codes; codes not listed are ignored.
     */
    @Override
    public void onMessageReceived(Message msg)
    {
        String tPlayer = null;
        switch (msg.what)
        {
            case 257:  //线程中回调进度
                // obj must be a boxed long of milliseconds. Example: 30000 ms of a 600000 ms
                // recording gives 30000 * 500 / 600000 = 25; with playInfo null, progress stays 0.
                long playtime = (long)msg.obj;
                String text = CommonUtils.formatDuration(playtime);
                int progress = 0;
                if(playInfo!=null){
                    progress = (int) (playtime * 500L / playInfo.getDuration());
                }
                // A nonzero arg2 leaves the seek bar where it is, while the callback still
                // receives the time and progress.
                if(msg.arg2==0) this.timeline.setProgress(progress);
                if(messageCallback!=null) {
                    messageCallback.onChatCode(text, progress);
                }
                break;
            case 258://线程中回调绘画清除信息
                timeline.closeListener();
                break;
            case 260://线程中回调ppt切换信息
                tPlayer = (String) msg.obj;
                // A missing slide file is only reported, and the path is still handed to the view.
                if (!FileUtils3.fileExists(tPlayer)) {
                    if(messageCallback!=null)
                    messageCallback.onChatException(new Exception("课程资源丢失了，重新下载试一试"));
                }
                //转换ppt页
                timeline.showPptMessage(true, tPlayer);
                break;
            case 259: //线程中回调的翻页消息
                tPlayer = (String) msg.obj;
                // Handled the same way as code 260.
                if (!FileUtils3.fileExists(tPlayer)) {
                    if(messageCallback!=null)
                    messageCallback.onChatException(new Exception("课程资源丢失了，重新下载试一试"));
                }
                timeline.showPptMessage(true, tPlayer);
                break;
            case 263://线程中播放器播放回调消息
                if(messageCallback!=null){
                    messageCallback.onChatStart();
                }
                 // Playback start shows slide 1 after notifying the callback.
                 tPlayer = getSlidePath(1);
                 timeline.showPptMessage(true, tPlayer);
                break;
            case 262://线程中播放器播放结束的回调
                // Code 262 also clears userSeeking, while 276 only reports the end.
                userSeeking = false;
                if(messageCallback!=null){
                    messageCallback.onChatEnd();
                }
                break;
            case 276:
                if(messageCallback!=null){
                    messageCallback.onChatEnd();
                }
                break;
            case 261://线程播放回调信息
                timeline.closeListener();
                if(messageCallback!=null){
                    messageCallback.onChatPause();
                }
                break;
            case 275: //媒体资源回调
                String msgStatus = (String)msg.obj;
                try {
                        // obj is the media path. A failure is reported through the callback and
                        // printed, not rethrown.
                        setVideoPath(msgStatus);
                } catch (Exception e) {
                    if(messageCallback!=null)
                    messageCallback.onChatException(new Exception("资源文件丢失了，重新下载试一试"));
                    e.printStackTrace();
                }
                break;
            case 277: //聊天过程中发生错误
                if(messageCallback!=null){
                    // obj must be an Exception, or the cast fails.
                    messageCallback.onChatException((Exception)msg.obj);
                }
                break;
            case 272:    //白板集合
                // obj must be a List; it is passed whole to the view.
                List objects = (List) msg.obj;
                 timeline.drawObjects(objects);
                break;
            case 273:
                ArrayList lineArrayList = (ArrayList) msg.obj;
                timeline.drawPoints(lineArrayList);
                break;
            case 306:
                int scrollIndex = (int) msg.obj;
                timeline.scrollToPage(scrollIndex);
                break;
            case 274:
                DrawTextBean drawTextBean = (DrawTextBean) msg.obj;
                timeline.drawTextBean(drawTextBean);
                break;
            case 352:
                // obj must be a TimedRecord.
                prepare((TimedRecord)msg.obj);
                break;
            case 368://控制器显示
                showOverlay();
                break;
            case 369://控制器隐藏
                hideOverlay();
                break;
        }
    }




}
