/*
 * Focus listener that shows the num_hint_txt toast when the user number field gains focus while
 * empty. Losing focus does nothing.
 */
package app.ui.listener3;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginUserNumFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

        public LoginUserNumFocusListener(LoginActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (StringUtils.isEmpty(activity.userNumEt.getText().toString())) {
                activity.showToast(activity.getResources().getString(R.string.num_hint_txt));
            }
        }
    }
}
