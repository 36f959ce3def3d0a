/*
 * Opens SystemPermissionsActivity on top of the account security screen when the attached view is
 * clicked. No finish call follows, so the current screen stays in the back stack.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity;

public class AccountSecuritySystemPermissionsClickListener implements View.OnClickListener {
  public final AccountSecurityActivity activity;

  public AccountSecuritySystemPermissionsClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
activity.startActivity(new Intent(activity, SystemPermissionsActivity.class));
  }
}
