/*
 * Forwards seek-complete events from the engine to the VideoView's seek-complete listener, and
 * ignores them while none is set.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class SeekCompleteForwarder implements MediaPlayerEngine.OnSeekCompleteListener {
    public final VideoView videoView;

    public SeekCompleteForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(MediaPlayerEngine mp) {
        if (VideoView.getOnSeekCompleteListener(videoView) != null) {
            VideoView.getOnSeekCompleteListener(videoView).onSeekComplete(mp);
        }
    }
}
