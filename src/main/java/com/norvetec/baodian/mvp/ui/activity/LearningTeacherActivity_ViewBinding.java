/*
 * Binds the single intentQQ image of LearningTeacherActivity for ButterKnife and clears it in
 * unbind. The back image that the activity uses is found separately and is not handled here.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class LearningTeacherActivity_ViewBinding implements Unbinder {
  public LearningTeacherActivity target;

  @UiThread
  public LearningTeacherActivity_ViewBinding(LearningTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningTeacherActivity_ViewBinding(LearningTeacherActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks intentQQ or the view is not an ImageView.
    target.intentQQ = Utils.findRequiredViewAsType(source, R.id.intentQQ, "field 'intentQQ'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningTeacherActivity target = this.target;
    // Stops a second unbind from running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intentQQ = null;
  }
}
