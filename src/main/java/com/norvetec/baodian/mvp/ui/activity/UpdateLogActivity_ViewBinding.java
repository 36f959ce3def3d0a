/*
 * Binds the update-log screen's views to the activity's public fields by id. It also attaches
 * click listeners to the three tab views and keeps its own references to those views. Each lookup
 * uses ButterKnife's required-view helpers, which fail when the id is missing or the view has the
 * wrong type. The description strings are used in those failure messages. `unbind` clears the
 * activity fields and detaches the listeners, and a second call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.UpdateAnswerTabListener;
import app.ui.listener3.UpdateVideoTabListener;
import app.ui.listener3.UpdateZhiNanTabListener;

import com.norvetec.baodian.R;

public class UpdateLogActivity_ViewBinding implements Unbinder {
  public UpdateLogActivity target;

  public View updateAnswerView;

  public View updateVideoView;

  public View updateZhiNanView;

  @UiThread
  public UpdateLogActivity_ViewBinding(UpdateLogActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLogActivity_ViewBinding(final UpdateLogActivity target, View source) {
    this.target = target;

    View view;
    target.backLy = Utils.findRequiredViewAsType(source, R.id.back_ly, "field 'backLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.updateAnswer, "field 'updateAnswer' and method 'onViewClicked'");
    target.updateAnswer = Utils.castView(view, R.id.updateAnswer, "field 'updateAnswer'", TextView.class);
    updateAnswerView = view;
    // Each tab listener gets both this binding and the activity. The same `view` variable is
    // reused for each tab after its reference is saved.
    view.setOnClickListener(new UpdateAnswerTabListener(this,target));
    view = Utils.findRequiredView(source, R.id.updateVideo, "field 'updateVideo' and method 'onViewClicked'");
    target.updateVideo = Utils.castView(view, R.id.updateVideo, "field 'updateVideo'", TextView.class);
    updateVideoView = view;
    view.setOnClickListener(new UpdateVideoTabListener(this,target));
    view = Utils.findRequiredView(source, R.id.updateZhiNan, "field 'updateZhiNan' and method 'onViewClicked'");
    target.updateZhiNan = Utils.castView(view, R.id.updateZhiNan, "field 'updateZhiNan'", TextView.class);
    updateZhiNanView = view;
    view.setOnClickListener(new UpdateZhiNanTabListener(this,target));
    target.answerLine = Utils.findRequiredView(source, R.id.answer_line, "field 'answerLine'");
    target.videoLine = Utils.findRequiredView(source, R.id.video_line, "field 'videoLine'");
    target.zhinanLine = Utils.findRequiredView(source, R.id.zhinan_line, "field 'zhinanLine'");
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.videodog = Utils.findRequiredViewAsType(source, R.id.videodog, "field 'videodog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLogActivity target = this.target;
    // `target` is nulled just below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLy = null;
    target.updateAnswer = null;
    target.updateVideo = null;
    target.updateZhiNan = null;
    target.answerLine = null;
    target.videoLine = null;
    target.zhinanLine = null;
    target.fragment = null;
    target.videodog = null;

    // The listeners are removed through the binding's saved references because the activity's
    // fields are already null at this point.
    updateAnswerView.setOnClickListener(null);
    updateAnswerView = null;
    updateVideoView.setOnClickListener(null);
    updateVideoView = null;
    updateZhiNanView.setOnClickListener(null);
    updateZhiNanView = null;
  }
}
