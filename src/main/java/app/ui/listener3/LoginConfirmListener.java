/*
 * Confirm handler for a login dialog. When both stored credentials are non-empty, it starts a
 * login through the LoginActivity presenter. Otherwise it only dismisses the dialog.
 */
package app.ui.listener3;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginConfirmListener implements View.OnClickListener{

    public final LoginActivity activity;
    /**
     * Account and password are captured when the listener is built, so later edits to the input
     * fields do not change what is sent.
     */
    public final String account;
    public final String password;
    public final CustomAlertDialog dialog;

    public LoginConfirmListener(LoginActivity activity, String account, String password, CustomAlertDialog dialog) {

        this.activity = activity;
        this.account = account;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // StringUtils.isEmpty is true for both null and zero-length strings, so either case counts
        // as missing.
        if (StringUtils.isEmpty(account)|| StringUtils.isEmpty(password)){

            dialog.dismissIfShowing();
            return ;
        }
        // On this path the dialog is left showing.
        LoginActivity.getPresenter(activity).login(account, password);
    }
}
