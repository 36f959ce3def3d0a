/*
 * Moves the VideoView to the error state when the engine reports an error, then lets the view's
 * error listener supply the return value; with no listener it shows a long toast and returns true.
 */
package media.muxer;

import android.widget.Toast;

import com.lanberio.third.mediaplayer.VideoView;

public class ErrorForwarder implements MediaPlayerEngine.ErrorListener {
    public final VideoView videoView;

    public ErrorForwarder(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(MediaPlayerEngine mp, int what, int extra) {
        // -1 is the error state
        VideoView.setCurrentState(videoView, -1);
        // Both states are set before the listener runs, so the listener already sees the view in
        // state -1.
        VideoView.setTargetState(videoView, -1);

        if (VideoView.getOnErrorListener(videoView) != null) {
            return VideoView.getOnErrorListener(videoView).onError(mp, what, extra);
        } else {
            Toast.makeText(videoView.getContext(), "Cannot play the video", Toast.LENGTH_LONG).show();
            // The toast is shown on the view's own context.
            return true;
        }
    }
}
