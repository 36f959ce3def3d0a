/*
 * Treats every message it receives as a failure: the message is not read, the VideoView goes to
 * error state -1, and its player control is updated.
 */
package media.muxer;

import android.os.Handler;
import android.os.Message;

import com.lanberio.third.mediaplayer.VideoView;

public class VideoViewMessageHandler implements Handler.Callback {
    public final VideoView videoView;

    public VideoViewMessageHandler(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean handleMessage(Message m) {
        // -1 is the error state
        VideoView.setCurrentState(videoView, -1);
        VideoView.setTargetState(videoView, -1);
        videoView.playerControl.setState(VideoView.getPlayer(videoView), 1, 0);
        // Returning true marks each message as handled.
        return true;
    }
}
