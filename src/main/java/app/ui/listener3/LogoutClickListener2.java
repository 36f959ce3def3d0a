/*
 * Logs the user out on click. It clears the login data and the cache, ends the logout service,
 * shows the purchase status dialog, and finishes every tracked activity. It then opens the login
 * screen and finishes the holder's activity.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.ACache;
import app.util.UserManager;
import app.util2.PageRouter;
import app.util2.PurchaseStatusDialog;
import app.manager.ActivityStackManager;

import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LogoutClickListener2 implements View.OnClickListener {
public final LogoutClickListener holder;
public LogoutClickListener2(LogoutClickListener holder) {
this.holder = holder;
}

  @Override
  public void onClick(View view)
  {
  UserManager.getInstance().clearLoginInfo();
        ACache.getInstance().clear();
// The Context is taken from the activity field of the holder's activity after a cast to
// DbaseActivity, so the holder's activity must be one, or the cast fails.
final Context context=((DbaseActivity)holder.activity).activity;
        PageRouter.getInstance(context)
                .logoutService();
        PurchaseStatusDialog.INSTANCE.showDialog(context);
        ActivityStackManager.getInstance().finishAll();
        Intent intent = new Intent(holder.activity, LoginActivity.class);
        holder.activity.startActivity(intent);
        holder.activity.finish();
        }
  
}
