/*
 * Handles the end of playback by putting the VideoView's current and target states into the
 * completed state, then notifying the view's completion listener if it has one.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class CompletionForwarder implements MediaPlayerEngine.CompletionListener {
    public final VideoView videoView;

    public CompletionForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayerEngine mp) {
        // 5 is the playback completed state
        VideoView.setCurrentState(videoView, 5);
        VideoView.setTargetState(videoView, 5);

        // Both states are already 5 when the listener runs.
        if (VideoView.getOnCompletionListener(videoView) != null) {
            VideoView.getOnCompletionListener(videoView).onCompletion(mp);
        }
    }
}
