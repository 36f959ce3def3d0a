/*
 * On click, releases the VideoPlayerActivity's player through its static helper and then finishes
 * the activity, so the player is released before the screen closes.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

public class VideoPlayerCloseClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerCloseClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerActivity.releasePlayer(activity);
        activity.finish();
    }
}
