/*
 * Click handler on the account-security page that opens ChangePwdActivity with an explicit Intent.
 * No extras are passed, and the current page is not finished, so back returns to it.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

/**
 * 点击监听 跳转到修改密码页面
 *
 * */
public class OpenChangePasswordListener implements View.OnClickListener {

    public final AccountSecurityActivity activity;

    public OpenChangePasswordListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangePwdActivity.class));

    }
}
