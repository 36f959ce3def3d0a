/*
 * Sends a click on the account security screen to its presenter's navigateByVip method. The
 * activity is stored as well, but onClick uses only the presenter.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.AccountSecurityPresenter;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;

public class AccountSecurityPresenterClickListener implements View.OnClickListener {
  public final AccountSecurityPresenter presenter;

  public final AccountSecurityActivity activity;

  public AccountSecurityPresenterClickListener(AccountSecurityActivity activity,
      AccountSecurityPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    
// The click passes nothing to the presenter, neither the view nor any screen state, so the choice
// of where to go rests with the presenter.
presenter.navigateByVip();

  }
}
