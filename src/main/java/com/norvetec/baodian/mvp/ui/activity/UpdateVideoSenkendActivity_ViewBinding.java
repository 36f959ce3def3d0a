/*
 * Binds the back button and the RecyclerView of `UpdateVideoSenkendActivity` by id, and keeps the
 * back button view so its click listener can be removed later. `unbind` nulls both activity fields
 * and the saved view, and throws on a second call.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.UpdateVideoClickListener;

import com.norvetec.baodian.R;

public class UpdateVideoSenkendActivity_ViewBinding implements Unbinder {
  public UpdateVideoSenkendActivity target;

  public View backLyView;

  @UiThread
  public UpdateVideoSenkendActivity_ViewBinding(UpdateVideoSenkendActivity target) {
    // With no root given, the activity's window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVideoSenkendActivity_ViewBinding(final UpdateVideoSenkendActivity target,
      View source) {
    this.target = target;

    View view;
    target.updateSeckendVideoList = Utils.findRequiredViewAsType(source, R.id.updateSeckendVideoList, "field 'updateSeckendVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_ly, "field 'backLy' and method 'onViewClicked'");
    target.backLy = Utils.castView(view, R.id.back_ly, "field 'backLy'", LinearLayout.class);
    backLyView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new UpdateVideoClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVideoSenkendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateSeckendVideoList = null;
    target.backLy = null;

    // The saved `backLyView` is used here because `target.backLy` was already nulled above.
    backLyView.setOnClickListener(null);
    backLyView = null;
  }
}
