/*
 * Runs the opening step of playback for a VideoView: sets state 1, hands the view's source
 * provider to its player, then starts asynchronous preparation. An IOException while opening is
 * logged and signalled by an empty message 0 on the given handler; a NullPointerException is
 * logged as the player having been released.
 */
package media.muxer;

import android.os.Handler;
import android.util.Log;

import com.lanberio.third.mediaplayer.VideoView;

import java.io.IOException;

public class VideoPrepareTask implements Runnable {
    public final VideoView videoView;
    public final Handler handler;

    public VideoPrepareTask(VideoView videoView, Handler handler) {
        this.videoView = videoView;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            VideoView.setCurrentState(videoView, 1);
            // A null player makes this call throw NullPointerException, caught below; the check
            // after it covers a player that is null by the second lookup.
            VideoView.getPlayer(videoView).setSource(VideoView.getSourceProvider(videoView));
            if (VideoView.getPlayer(videoView) == null)
                return;

            VideoView.getPlayer(videoView).prepareAsync();

            Log.d(VideoView.getLogTag(), "video opened");
        } catch (IOException ex) {
            Log.e(VideoView.getLogTag(), "video open failed", ex);
            // The message is the only failure signal here; this task leaves the view in state 1.
            handler.sendEmptyMessage(0);
        } catch (NullPointerException ex) {
            Log.e(VideoView.getLogTag(), "player released while preparing", ex);
        }
    }
}
