/*
 * Connects GeneralActivity's four rows to its fields and click handler, and undoes that on unbind.
 * The one-argument constructor binds against the activity's decor view. The two-argument
 * constructor finds each row by id, casts it into the matching activity field, keeps it in a view
 * field and installs a debouncing listener that forwards to onViewClicked. unbind can run only
 * once: it clears the activity fields and removes the listeners it installed.
 */
package com.norvetec.baodian.entity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class GeneralActivity_ViewBinding implements Unbinder {
  public GeneralActivity target;

  public View view7f0a0148;

  public View view7f0a01f4;

  public View view7f0a0326;

  public View view7f0a01f7;

  @UiThread
  public GeneralActivity_ViewBinding(GeneralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralActivity_ViewBinding(final GeneralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent. castView throws when the view is not the declared type. Either way, a layout change
    // fails at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.back_ly_gen, "field 'backLyGen' and method 'onViewClicked'");
    target.backLyGen = Utils.castView(view, R.id.back_ly_gen, "field 'backLyGen'", LinearLayout.class);
    // Kept so unbind can detach the listener later without looking the view up again.
    view7f0a0148 = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread has run the
    // step that re-enables clicks after the previous one. That flag is shared by all such
    // listeners, so in a fast double tap across two rows only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_data_foApp, "field 'clear_data_foApp' and method 'onViewClicked'");
    target.clear_data_foApp = Utils.castView(view, R.id.clear_data_foApp, "field 'clear_data_foApp'", RelativeLayout.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_clearanswer, "field 'genClearanswer' and method 'onViewClicked'");
    target.genClearanswer = Utils.castView(view, R.id.gen_clearanswer, "field 'genClearanswer'", RelativeLayout.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_video_rea, "field 'clearVideoRea' and method 'onViewClicked'");
    target.clearVideoRea = Utils.castView(view, R.id.clear_video_rea, "field 'clearVideoRea'", RelativeLayout.class);
    view7f0a01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralActivity target = this.target;
    // A second call throws, because the first call nulls target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLyGen = null;
    target.clear_data_foApp = null;
    target.genClearanswer = null;
    target.clearVideoRea = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity
    // passed into the constructor.
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
  }
}
