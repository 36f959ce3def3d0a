/*
 * Closes the toggle search screen when the attached view is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

public class ToggleSearchCloseClickListener implements android.view.View.OnClickListener {
  public final Toggle_Search_Activity activity;

  public ToggleSearchCloseClickListener(Toggle_Search_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
activity.finish();

  }
}
