/*
 * Passes a debounced click from a bound video player view to VideoPlayerActivity.onViewClicked,
 * together with the clicked view.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerViewClickListener2 extends DebouncingOnClickListener {
  public final VideoPlayerActivity_ViewBinding binding;

  public final VideoPlayerActivity activity;

  public VideoPlayerViewClickListener2(VideoPlayerActivity_ViewBinding binding,
      VideoPlayerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls this only once the previous click has been handled, so rapid
    // taps on player controls reach the activity once.
    this.activity.onViewClicked(view);
  }
}
