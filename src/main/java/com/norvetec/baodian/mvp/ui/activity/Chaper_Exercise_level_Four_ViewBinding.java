/*
 * Wires the activity's view fields to the views in a root view by id. Each lookup fails at binding
 * time if the id is missing or the view has the wrong type. The header view also gets a click
 * listener. unbind nulls those fields, detaches that listener, and throws if called again.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener3.ChapterExerciseClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AttendanceProgressBar;

public class Chaper_Exercise_level_Four_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public Chaper_Exercise_level_Four target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * cleared.
   */
  public View headvisibitView;

  @UiThread
  public Chaper_Exercise_level_Four_ViewBinding(Chaper_Exercise_level_Four target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chaper_Exercise_level_Four_ViewBinding(final Chaper_Exercise_level_Four target,
      View source) {
    this.target = target;

    View view;
    target.backLeverFourActivity = Utils.findRequiredViewAsType(source, R.id.backLeverFourActivity, "field 'backLeverFourActivity'", ImageView.class);
    target.back_layout_text = Utils.findRequiredViewAsType(source, R.id.back_layout_text, "field 'back_layout_text'", TextView.class);
    target.chapterLevelFourText = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_text, "field 'chapterLevelFourText'", TextView.class);
    target.chapterLevelFourList = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_list, "field 'chapterLevelFourList'", ListView.class);
    // The view is fetched and cast in two steps because the raw reference is also needed for the
    // listener and for headvisibitView.
    view = Utils.findRequiredView(source, R.id.headvisibit, "field 'headvisibit' and method 'onViewClicked'");
    target.headvisibit = Utils.castView(view, R.id.headvisibit, "field 'headvisibit'", RelativeLayout.class);
    headvisibitView = view;
    view.setOnClickListener(new ChapterExerciseClickListener(this, target));
    target.zhangjieTongJi = Utils.findRequiredViewAsType(source, R.id.zhangjieTongJi, "field 'zhangjieTongJi'", RelativeLayout.class);
    target.airProgressBar = Utils.findRequiredViewAsType(source, R.id.air_ProgressBar, "field 'airProgressBar'", AttendanceProgressBar.class);
    target.answeredTextYellow = Utils.findRequiredViewAsType(source, R.id.answered_Text_Yellow, "field 'answeredTextYellow'", TextView.class);
    target.answeredTextWrite = Utils.findRequiredViewAsType(source, R.id.answered_Text_Write, "field 'answeredTextWrite'", TextView.class);
    target.answerTextRightYellow = Utils.findRequiredViewAsType(source, R.id.answer_text_right_yellow, "field 'answerTextRightYellow'", TextView.class);
    target.answerTextRightWhrite = Utils.findRequiredViewAsType(source, R.id.answer_text_right_whrite, "field 'answerTextRightWhrite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chaper_Exercise_level_Four target = this.target;
    // A second unbind throws IllegalStateException, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLeverFourActivity = null;
    target.back_layout_text = null;
    target.chapterLevelFourText = null;
    target.chapterLevelFourList = null;
    target.headvisibit = null;
    target.zhangjieTongJi = null;
    target.airProgressBar = null;
    target.answeredTextYellow = null;
    target.answeredTextWrite = null;
    target.answerTextRightYellow = null;
    target.answerTextRightWhrite = null;

    // headvisibitView must still be set here; it is cleared only after the listener is detached.
    headvisibitView.setOnClickListener(null);
    headvisibitView = null;
  }
}
