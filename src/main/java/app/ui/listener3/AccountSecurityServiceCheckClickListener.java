/*
 * On click, records a click event through the shared StatisticsReporter, then opens
 * ServiceCheckAppActivity from the account security screen.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import app.util.StatisticsReporter;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity;

public class AccountSecurityServiceCheckClickListener implements android.view.View.OnClickListener {
  public final AccountSecurityActivity activity;

  public AccountSecurityServiceCheckClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
// The report goes out before the new screen starts. It carries the activity, an empty second
// argument and a fixed label.
StatisticsReporter.getInstance().reportClick(activity, "", "修复异常");
activity.startActivity(new Intent(activity, ServiceCheckAppActivity.class));

  }
}
