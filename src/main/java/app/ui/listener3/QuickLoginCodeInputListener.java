/*
 * Handles the completed login code from the PhoneCode view. It hides the soft keyboard, shows the
 * code as a toast, then sends it through the activity's presenter with 0 as the second argument.
 */
package app.ui.listener3;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

/**
 * 代码方式实现的OnInputListener包装类
 */
public class QuickLoginCodeInputListener implements PhoneCode.OnInputListener {
    public final QuickLoginActivity activity;

    public QuickLoginCodeInputListener(QuickLoginActivity quickLoginActivity) {
        this.activity = quickLoginActivity;
    }

    @Override
    public void onSucess(String code) {
        KeyboardUtils.hideSoftInput(activity);

        activity.showToast(code);
        QuickLoginActivity.getPresenter(activity).sendCode(code, 0);
    }

    @Override
    public void onInput() {

    }
}
