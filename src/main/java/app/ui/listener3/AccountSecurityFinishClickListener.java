/*
 * Closes the account security screen when the attached view is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;

public class AccountSecurityFinishClickListener implements View.OnClickListener {
  public final AccountSecurityActivity activity;

  public AccountSecurityFinishClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
