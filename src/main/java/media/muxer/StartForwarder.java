/*
 * Forwards the engine's start event to the VideoView's start listener, if one is set.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class StartForwarder implements MediaPlayerEngine.StartListener {
    public final VideoView videoView;

    public StartForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onStart(MediaPlayerEngine mp) {
        if (VideoView.getOnStartListener(videoView) != null) {
            VideoView.getOnStartListener(videoView).onStart(mp);
        }
    }
}
