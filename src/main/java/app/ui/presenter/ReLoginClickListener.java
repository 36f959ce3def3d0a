/*
 * Sends the user back to the login screen. It reads the login info's user phone and writes the
 * same value back, then starts LoginActivity from the activity reached through the
 * PasswordChangeObserver owner chain. Finally it calls AppManager.killAll() with no arguments.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import app.util.UserManager;
import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

/**
 * 重新登录
 */

public class ReLoginClickListener implements View.OnClickListener{

    public final PasswordChangeObserver owner;

    public ReLoginClickListener(PasswordChangeObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String userName = UserManager.getInstance().getLoginInfo().getUserPhone();
        UserManager.getInstance().getLoginInfo().setUserPhone(userName);
        Intent intent = new Intent(owner.owner.activity, LoginActivity.class);
        owner.owner.activity.startActivity(intent);
        AppManager.getAppManager().killAll();
    }
}
