/*
 * Completes preparation for the VideoView: sets state 2, reapplies the view's stored speed,
 * notifies the prepared listener, performs any pending seek, and starts playback when the target
 * state is 3.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class PreparedForwarder implements MediaPlayerEngine.OnPreparedListener {
    public final VideoView videoView;

    public PreparedForwarder(VideoView videoView) {
        this.videoView = videoView;
    }


    @Override
    public void onPrepared(MediaPlayerEngine mp) {
        VideoView.setCurrentState(videoView, 2);
        // Speed is reapplied once the player is prepared, from the value the view kept.
        videoView.setPlaybackSpeed(VideoView.getSpeed(videoView));

        if (VideoView.getOnPreparedListener(videoView) != null) {
            VideoView.getOnPreparedListener(videoView).onPrepared(mp);
        }

        int seekToPosition = VideoView.getSeekWhenPrepared(videoView);
        // 0 stands for no pending seek, so a requested seek to position 0 is skipped here.
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }
        // Starts only if state 3 was requested, before preparation or by the listener.
        if (VideoView.getTargetState(videoView) == 3) {
            videoView.start();
        }
    }
}
