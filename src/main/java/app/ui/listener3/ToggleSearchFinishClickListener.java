/*
 * Ends the toggle search screen on click. It calls finish on the stored activity, with no result
 * set beforehand.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

public class ToggleSearchFinishClickListener implements android.view.View.OnClickListener {
  public final Toggle_Search_Activity activity;

  public ToggleSearchFinishClickListener(Toggle_Search_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
