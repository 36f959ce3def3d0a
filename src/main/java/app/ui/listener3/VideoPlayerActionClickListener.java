/*
 * Passes debounced clicks on the video player screen to the activity's onViewClicked with the
 * tapped view, so the activity can branch on it. DebouncingOnClickListener drops rapid repeat taps
 * before doClick.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerActionClickListener extends DebouncingOnClickListener {
    public final VideoPlayerActivity_ViewBinding binding;
    public final VideoPlayerActivity activity;

    public VideoPlayerActionClickListener(VideoPlayerActivity_ViewBinding binding, VideoPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
