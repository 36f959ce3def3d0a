/*
 * On each touch event on its view, makes newPwd focusable and checks the trimmed oldPwd text,
 * writing the result into errorText; returning false lets the view still handle the touch.
 */
package app.ui.listener3;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class OldPwdFocusListener implements View.OnTouchListener {
    public final ChangePwdActivity activity;

    public OldPwdFocusListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.newPwd.setFocusable(true);
        activity.newPwd.setFocusableInTouchMode(true);
        if (!TextUtils.isEmpty(activity.oldPwd.getText().toString().trim())) {

            String oldPwd = activity.oldPwd.getText().toString().trim();

            // Same 6 to 20 rule as for newPwd: a trimmed length of 21 shows the range error, 20
            // clears it, and an empty field shows the empty-field message instead.
            if (oldPwd.length() < 6 || oldPwd.length() > 20) {
                activity.errorText.setText("*密码必须是6-20个字符");
            } else {
                activity.errorText.setText("");
            }
        } else {
            activity.errorText.setText("*原始密码为空");
        }

        return false;
    }
}
