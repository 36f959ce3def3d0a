/*
 * Reads the old, new and quePwd fields of ChangePwdActivity when the submit view is clicked, trims
 * each, and hands all three to the presenter; the listener does no checking of its own, so any
 * validation happens in validateAndSubmit.
 */
package app.ui.listener3;

import android.util.Log;
import android.view.View;

import app.ui.presenter.ChangePwdPresenter;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

/**
 * 提交修改密码的点击监听器
 */
public class ChangePwdSubmitListener implements View.OnClickListener {

    public final ChangePwdActivity activity;
    public final ChangePwdPresenter presenter;

    public ChangePwdSubmitListener(ChangePwdActivity activity, ChangePwdPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        String oldPwd = activity.oldPwd.getText().toString().trim();
        String newPwd = activity.newPwd.getText().toString().trim();
        String quePwd = activity.quePwd.getText().toString().trim();
        Log.e("TAJGDJAGDADAKH", oldPwd.length() + "----" + newPwd.length() + "-----" + quePwd.length());
        // Arguments go in the order old, new, quePwd, and empty strings are passed on as they are.
        presenter.validateAndSubmit(oldPwd, newPwd, quePwd);
    }
}
