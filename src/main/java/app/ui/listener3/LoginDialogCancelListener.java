/*
 * Cancel handler for a LoginActivity dialog. It only dismisses the dialog and starts no login or
 * other work.
 */
package app.ui.listener3;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginDialogCancelListener implements View.OnClickListener{

    public final LoginActivity activity;
    public final CustomAlertDialog dialog;

    public LoginDialogCancelListener(LoginActivity activity, CustomAlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // dismissIfShowing guards against dismissing a dialog that is no longer visible.
        dialog.dismissIfShowing();
    }
}
