/*
 * Binds the five annotated view fields of My_mistake_Activity by id and clears them in unbind,
 * which may run only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class My_mistake_Activity_ViewBinding implements Unbinder {
  public My_mistake_Activity target;

  @UiThread
  public My_mistake_Activity_ViewBinding(My_mistake_Activity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_mistake_Activity_ViewBinding(My_mistake_Activity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails right here, naming
    // the field in the error.
    target.myMistakaViewPager = Utils.findRequiredViewAsType(source, R.id.myMistakaViewPager, "field 'myMistakaViewPager'", ViewPager.class);
    target.firstIteam = Utils.findRequiredViewAsType(source, R.id.firstIteam, "field 'firstIteam'", TextView.class);
    target.curriteamText = Utils.findRequiredViewAsType(source, R.id.curriteamText, "field 'curriteamText'", TextView.class);
    target.seckendIteam = Utils.findRequiredViewAsType(source, R.id.seckendIteam, "field 'seckendIteam'", TextView.class);
    target.nextIteam = Utils.findRequiredViewAsType(source, R.id.nextIteam, "field 'nextIteam'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    My_mistake_Activity target = this.target;
    // A second unbind throws because the first one cleared target; the fields are then nulled so
    // the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMistakaViewPager = null;
    target.firstIteam = null;
    target.curriteamText = null;
    target.seckendIteam = null;
    target.nextIteam = null;
  }
}
