package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import app.manager.ActivityStackManager;

/**
 * Click listener on the login screen that asks ActivityStackManager to finish all tracked
 * activities.
 */
public class LoginLogoutClickListener implements View.OnClickListener {
    public final LoginActivity activity;

        public LoginLogoutClickListener(LoginActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The stored activity is not used here; the call reaches the stack through the manager's
        // singleton.
        ActivityStackManager.getInstance().finishAll();
    }
}
