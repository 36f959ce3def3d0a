/*
 * Fills the answer-card activity's view fields from its window and wires two clickable views to
 * its onViewClicked. unbind later clears every field and listener so the views no longer point at
 * the activity. Each bound view is required: a missing id throws while binding, naming the field
 * or method in the message.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

/**
 * Binds the views of NewAnswerCardActivity; "answer again" and the redo row go to onViewClicked.
 */
public class NewAnswerCardActivity_ViewBinding implements Unbinder {
  public NewAnswerCardActivity target;

  public View againAnswerView;
  public View agineLyView;

  @UiThread
  public NewAnswerCardActivity_ViewBinding(NewAnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAnswerCardActivity_ViewBinding(final NewAnswerCardActivity target, View source) {
    this.target = target;

    View view;
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.currText = Utils.findRequiredViewAsType(source, R.id.currText, "field 'currText'", TextView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.allText, "field 'allText'", TextView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.typeImage, "field 'typeImage'", ImageView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    target.allCurr = Utils.findRequiredViewAsType(source, R.id.allCurr, "field 'allCurr'", TextView.class);
    target.QuestionCardList = Utils.findRequiredViewAsType(source, R.id.Question_cardList, "field 'QuestionCardList'", RecyclerView.class);
    // agine_ly is both a field and a click target, so it is looked up once as a plain view and
    // then cast; the view is kept in agineLyView for unbind.
    view = Utils.findRequiredView(source, R.id.agine_ly, "field 'agineLy' and method 'onViewClicked'");
    target.agineLy = Utils.castView(view, R.id.agine_ly, "field 'agineLy'", RelativeLayout.class);
    agineLyView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // againAnswer has no field; the view is held only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.againAnswer, "method 'onViewClicked'");
    againAnswerView = view;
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
    NewAnswerCardActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.currText = null;
    target.allText = null;
    target.typeImage = null;
    target.typeText = null;
    target.allCurr = null;
    target.QuestionCardList = null;
    target.agineLy = null;

    // The anonymous listeners hold the target, so clearing them lets go of the activity.
    agineLyView.setOnClickListener(null);
    agineLyView = null;
    againAnswerView.setOnClickListener(null);
    againAnswerView = null;
  }
}
