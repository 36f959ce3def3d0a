/*
 * Click listener whose onClick does nothing, so a click on a view carrying it has no effect.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginEmptyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

        public LoginEmptyClickListener(LoginActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {

    }
}
