/*
 * Binds the chapter list activity's fifteen view fields from a root view and releases them again.
 * The constructor looks up each id under the root, casts it to the field's type and stores it on
 * the activity; unbind sets those same fields back to null. The target reference marks whether
 * bindings are live, and clearing it first makes a second unbind fail instead of silently doing
 * nothing.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

public class Chapter_list_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  public Chapter_list_Activity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the lookups fail.
   */
  @UiThread
  public Chapter_list_Activity_ViewBinding(Chapter_list_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chapter_list_Activity_ViewBinding(Chapter_list_Activity target, View source) {
    this.target = target;

    target.airProgressBar = Utils.findRequiredViewAsType(source, R.id.air_ProgressBar, "field 'airProgressBar'", AttendanceProgressBar.class);
    target.answeredTextYellow = Utils.findRequiredViewAsType(source, R.id.answered_Text_Yellow, "field 'answeredTextYellow'", TextView.class);
    target.answeredTextWrite = Utils.findRequiredViewAsType(source, R.id.answered_Text_Write, "field 'answeredTextWrite'", TextView.class);
    target.rightTextYellow = Utils.findRequiredViewAsType(source, R.id.right_Text_Yellow, "field 'rightTextYellow'", TextView.class);
    target.rightTextWrite = Utils.findRequiredViewAsType(source, R.id.right_Text_Write, "field 'rightTextWrite'", TextView.class);
    target.MoniAndLiNian = Utils.findRequiredViewAsType(source, R.id.MoniAndLiNian, "field 'MoniAndLiNian'", LinearLayout.class);
    target.zhangjieTongJi = Utils.findRequiredViewAsType(source, R.id.zhangjieTongJi, "field 'zhangjieTongJi'", RelativeLayout.class);
    target.backLeverFourActivity = Utils.findRequiredViewAsType(source, R.id.backLeverFourActivity, "field 'backLeverFourActivity'", ImageView.class);
    target.backLayoutText = Utils.findRequiredViewAsType(source, R.id.back_layout_text, "field 'backLayoutText'", TextView.class);
    target.chapterLevelFourText = Utils.findRequiredViewAsType(source, R.id.chapter_level_Four_text, "field 'chapterLevelFourText'", TextView.class);
    target.questionCardIntent = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent, "field 'questionCardIntent'", TextView.class);
    target.headvisibit = Utils.findRequiredViewAsType(source, R.id.headvisibit, "field 'headvisibit'", RelativeLayout.class);
    target.intentStudy = Utils.findRequiredViewAsType(source, R.id.intentStudy, "field 'intentStudy'", RelativeLayout.class);
    target.chapterLevelFourList = Utils.findRequiredViewAsType(source, R.id.chapter_ListView, "field 'chapterLevelFourList'", MyListView.class);
    // Assigned without a type check because the target field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.hengxian, "field 'view'");
  }

  /**
   * Clears target before touching the fields, so a second call throws IllegalStateException; after
   * this the activity's view fields are null and any code using them must not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    Chapter_list_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airProgressBar = null;
    target.answeredTextYellow = null;
    target.answeredTextWrite = null;
    target.rightTextYellow = null;
    target.rightTextWrite = null;
    target.MoniAndLiNian = null;
    target.zhangjieTongJi = null;
    target.backLeverFourActivity = null;
    target.backLayoutText = null;
    target.chapterLevelFourText = null;
    target.questionCardIntent = null;
    target.headvisibit = null;
    target.intentStudy = null;
    target.chapterLevelFourList = null;
    target.view = null;
  }
}
