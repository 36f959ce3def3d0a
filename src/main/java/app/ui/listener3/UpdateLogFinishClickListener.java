/*
 * Closes the update log screen when the attached view is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;

public class UpdateLogFinishClickListener implements android.view.View.OnClickListener {
  public final UpdateLogActivity activity;

  public UpdateLogFinishClickListener(UpdateLogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
