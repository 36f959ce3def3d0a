/*
 * Connects the four annotated views of AnswerFeedBackActivity to their fields. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView. unbind clears
 * the fields and the target.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class AnswerFeedBackActivity_ViewBinding implements Unbinder {
  public AnswerFeedBackActivity target;

  @UiThread
  public AnswerFeedBackActivity_ViewBinding(AnswerFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerFeedBackActivity_ViewBinding(AnswerFeedBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field text goes into the message.
    target.answerFanKuiList = Utils.findRequiredViewAsType(source, R.id.answer_fankuiList, "field 'answerFanKuiList'", ListView.class);
    target.commitFeedback = Utils.findRequiredViewAsType(source, R.id.commitFeedback, "field 'commitFeedback'", Button.class);
    target.talkList = Utils.findRequiredViewAsType(source, R.id.talkList, "field 'talkList'", ListView.class);
    target.commitFeedbackagain = Utils.findRequiredViewAsType(source, R.id.commitFeedbackagain, "field 'commitFeedbackagain'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFeedBackActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerFanKuiList = null;
    target.commitFeedback = null;
    target.talkList = null;
    target.commitFeedbackagain = null;
  }
}
