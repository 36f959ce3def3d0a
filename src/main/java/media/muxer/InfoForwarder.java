/*
 * Passes engine info events to the VideoView's info listener and returns that listener's answer.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class InfoForwarder implements MediaPlayerEngine.InfoListener {
    public final VideoView videoView;

    public InfoForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(MediaPlayerEngine mp, int what, int extra) {
        if (VideoView.getOnInfoListener(videoView) != null) {
            return VideoView.getOnInfoListener(videoView).onInfo(mp, what, extra);
        }
        // With no listener set the event is dropped and true is returned.
        return true;
    }
}
