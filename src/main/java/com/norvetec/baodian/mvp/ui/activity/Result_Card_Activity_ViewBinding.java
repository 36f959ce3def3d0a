/*
 * Looks up four fields of Result_Card_Activity from a root view and attaches one debouncing
 * listener to each of seven click ids. Every listener calls onViewClicked with the tapped view.
 * unbind clears the four fields and removes all seven listeners.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

/**
 * Binds the views of Result_Card_Activity; the back, explanation, redo and answer buttons all go
 * to onViewClicked.
 */
public class Result_Card_Activity_ViewBinding implements Unbinder {
  public Result_Card_Activity target;

  /**
   * Kept in the same order as ids, so unbind can detach every listener it attached.
   */
  public View[] clickViews;

  @UiThread
  public Result_Card_Activity_ViewBinding(Result_Card_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Result_Card_Activity_ViewBinding(final Result_Card_Activity target, View source) {
    this.target = target;

    target.khcyBtnLy = Utils.findRequiredViewAsType(source, R.id.khcy_btn_ly, "field 'khcyBtnLy'", LinearLayout.class);
    target.resuleList = Utils.findRequiredViewAsType(source, R.id.resule_List, "field 'resuleList'", RecyclerView.class);
    target.ymljpLy = Utils.findRequiredViewAsType(source, R.id.ymljp_btn_ly, "field 'ymljpLy'", LinearLayout.class);
    target.seeNoAnswer = Utils.findRequiredViewAsType(source, R.id.seeNoAnswer, "field 'seeNoAnswer'", Button.class);
    // seeNoAnswer is both a bound field and a click target; any id added here also needs its case
    // in onViewClicked.
    int[] ids = {R.id.back_ly, R.id.videoExplain, R.id.seeExplain, R.id.title_redo, R.id.restartDo,
        R.id.seeExamAnswer, R.id.seeNoAnswer};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // ButterKnife's debouncing flag is shared by all such listeners, so a second tap on any of
      // these views before the first is handled is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    Result_Card_Activity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.khcyBtnLy = null;
    target.resuleList = null;
    target.ymljpLy = null;
    target.seeNoAnswer = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
