/*
 * Stores a new video size on the VideoView, requests a fresh layout, and calls start.
 */
package media.muxer;

import com.lanberio.third.mediaplayer.VideoView;

public class VideoSizeForwarder implements MediaPlayerEngine.VideoSizeListener {
    public final VideoView videoView;

    public VideoSizeForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayerEngine mp, int width, int height) {
        // Sizes of 0 or below are ignored, so a 0x0 report neither changes the stored size nor
        // starts playback.
        if (width > 0 && height > 0) {
            VideoView.setVideoWidth(videoView, width);
            VideoView.setVideoHeight(videoView, height);
            videoView.requestLayout();
            // start runs on every positive size report, not only the first.
            videoView.start();
        }
    }
}
