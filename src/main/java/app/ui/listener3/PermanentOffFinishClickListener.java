/*
 * Closes the permanent off screen by calling finish on the activity given to the constructor
 * whenever the attached view is clicked.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

public class PermanentOffFinishClickListener implements android.view.View.OnClickListener {
  public final PermanentOffActivity activity;

  public PermanentOffFinishClickListener(PermanentOffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
