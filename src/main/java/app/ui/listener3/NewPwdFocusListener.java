/*
 * On each touch event on its view, makes quePwd focusable and checks the trimmed newPwd text,
 * writing the result into errorText; returning false lets the view still handle the touch.
 */
package app.ui.listener3;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class NewPwdFocusListener implements View.OnTouchListener {
    public final ChangePwdActivity activity;

    public NewPwdFocusListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.quePwd.setFocusable(true);
        activity.quePwd.setFocusableInTouchMode(true);
        if (!TextUtils.isEmpty(activity.newPwd.getText().toString().trim())) {

            String newPwd = activity.newPwd.getText().toString().trim();

            // Length is counted after trimming: "  abc12 " becomes 5 characters and shows the
            // range error, while exactly 6 or 20 characters clear the message.
            if (newPwd.length() < 6 || newPwd.length() > 20) {
                activity.errorText.setText("*密码必须是6-20个字符");
            } else {
                activity.errorText.setText("");
            }

        } else {
            activity.errorText.setText("*新密码为空");
        }

        return false;
    }
}
