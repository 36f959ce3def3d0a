/*
 * Passes a click to the static handlePermanentOff method of PermanentOffActivity, with the
 * activity given to the constructor. All of the work happens in that method.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

public class PermanentOffRevokeClickListener implements android.view.View.OnClickListener {
  public final PermanentOffActivity activity;

  public PermanentOffRevokeClickListener(PermanentOffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    PermanentOffActivity.handlePermanentOff(this.activity);
  }
}
