/*
 * Fills the activity's list, buy strip and reset text from a root view and attaches a
 * NewPracticeViewClickListener to the reset text. The single-argument constructor uses the
 * window's decor view as the root. unbind later clears the fields and detaches the listener.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.NewPracticeViewClickListener;

import com.norvetec.baodian.R;

/**
 * Binds the views of New_Practice_level_First_Activity and routes the reset text to onViewClicked.
 */
public class New_Practice_level_First_Activity_ViewBinding implements Unbinder {
  public New_Practice_level_First_Activity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View resetView;

  @UiThread
  public New_Practice_level_First_Activity_ViewBinding(New_Practice_level_First_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New_Practice_level_First_Activity_ViewBinding(final New_Practice_level_First_Activity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or the view has the wrong
    // type, so a layout change fails here rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_practice_rv, "field 'recyclerView'", RecyclerView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.new_practice_ll_buy, "field 'buyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_practice_tv_reset, "field 'resetText' and method 'onViewClicked'");
    target.resetText = Utils.castView(view, R.id.new_practice_tv_reset, "field 'resetText'", TextView.class);
    resetView = view;
    view.setOnClickListener(new NewPracticeViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    New_Practice_level_First_Activity target = this.target;
    // target is set to null first, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buyLayout = null;
    target.resetText = null;

    // Drops the listener, which holds both this binding and the activity, so the view no longer
    // keeps them.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
