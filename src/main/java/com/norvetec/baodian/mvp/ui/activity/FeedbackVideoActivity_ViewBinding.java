/*
 * Binds and clears the two view fields of FeedbackVideoActivity for ButterKnife. The constructor
 * looks up the RecyclerView and the no-data TextView by id, and unbind nulls both fields and its
 * own target.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class FeedbackVideoActivity_ViewBinding implements Unbinder {
  public FeedbackVideoActivity target;

  @UiThread
  public FeedbackVideoActivity_ViewBinding(FeedbackVideoActivity target) {
    // Searching the decor view covers all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackVideoActivity_ViewBinding(FeedbackVideoActivity target, View source) {
    this.target = target;

    target.videoFeedList =
        Utils.findRequiredViewAsType(source, R.id.videoFeedList, "field 'videoFeedList'",
            RecyclerView.class);
    // The id no_video_data and the field noVideoData differ in style. The quoted text names the
    // field in the exception thrown when the view is missing or mistyped.
    target.noVideoData =
        Utils.findRequiredViewAsType(source, R.id.no_video_data, "field 'noVideoData'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackVideoActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFeedList = null;
    target.noVideoData = null;
  }
}
