/*
 * Relays buffer-progress percentages from the engine to the listener stored on the given
 * VideoView, and does nothing while that view has no listener.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class BufferUpdateForwarder implements MediaPlayerEngine.BufferUpdateListener {
    public final VideoView videoView;

    public BufferUpdateForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferUpdate(MediaPlayerEngine sender, int percent) {
        // The listener is looked up again on each update, so setting or clearing it later takes
        // effect on the next update.
        if (VideoView.getBufferUpdateListener(videoView) != null) {
            VideoView.getBufferUpdateListener(videoView).onBufferUpdate(sender, percent);
        }
    }
}
