/*
 * Click handler for the permanent off screen whose onClick takes no action, so a click on its view
 * has no visible effect.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

public class PermanentOffNoopClickListener implements android.view.View.OnClickListener {
  public final PermanentOffActivity activity;

  public PermanentOffNoopClickListener(PermanentOffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
  }
}
