/*
 * Opens OffNumber_AgreementActivity over the permanent off screen when the attached view is
 * clicked. No finish call follows, so returning from the agreement leads back here.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;

public class PermanentOffAgreementClickListener implements android.view.View.OnClickListener {
  public final PermanentOffActivity activity;

  public PermanentOffAgreementClickListener(PermanentOffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
activity.startActivity(new Intent(activity, OffNumber_AgreementActivity.class));

  }
}
