/*
 * Click handler on the account-security page. It opens BadingPhoneNumber with an explicit Intent
 * that carries no extras, and it does not finish the current page, so back returns here.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

/**
 * 绑定手机号 点击事件监听器
 *
 */
public class OpenBindPhoneListener implements View.OnClickListener {
    public final AccountSecurityActivity activity;

    public OpenBindPhoneListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BadingPhoneNumber.class));

    }
}
