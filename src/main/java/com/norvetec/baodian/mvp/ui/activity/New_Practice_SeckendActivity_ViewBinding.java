/*
 * Stores the list and the empty hint on the activity and gives the hint a click listener built
 * with both this binding and the activity. unbind clears the two fields and the listener and
 * throws if called twice.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.NewPracticeTapListener;

import com.norvetec.baodian.R;

/**
 * Binds the views of New_Practice_SeckendActivity; a tap on the empty hint goes to onViewClicked.
 */
public class New_Practice_SeckendActivity_ViewBinding implements Unbinder {
  public New_Practice_SeckendActivity target;

  public View emptyView;

  @UiThread
  public New_Practice_SeckendActivity_ViewBinding(New_Practice_SeckendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New_Practice_SeckendActivity_ViewBinding(final New_Practice_SeckendActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_practice_seckend_rv, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click target; castView checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.new_practice_seckend_tv_empty, "field 'emptyText' and method 'onViewClicked'");
    target.emptyText = Utils.castView(view, R.id.new_practice_seckend_tv_empty, "field 'emptyText'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new NewPracticeTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    New_Practice_SeckendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyText = null;

    // Removing the listener detaches what it was built with from the view.
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
