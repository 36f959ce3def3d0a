/*
 * Click handler for the bind-phone button. It first reports a click statistic for the activity,
 * then hands control to BindPhonePresenter.verifyCode, which does the verification itself.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.BindPhonePresenter;
import app.util.StatisticsReporter;

import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

public class BindPhoneClickListener implements View.OnClickListener {
    public final BadingPhoneNumber activity;
    public final BindPhonePresenter callback;

    public BindPhoneClickListener(BadingPhoneNumber activity, BindPhonePresenter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The report is made before verifyCode, so the click is recorded whatever the verification
        // then does.
        StatisticsReporter.getInstance().reportClick(activity, "绑定手机号", "绑定手机号");
        callback.verifyCode();
    }
}
