/*
 * Gates the account-cancellation step on the agreement checkbox. If it is unchecked, a toast is
 * shown and nothing more happens. If it is checked, the next screen depends on whether the stored
 * user phone passes isValidPhone: ConfirmOffUserDataActivity for a valid phone,
 * OfUserfNumberActivity otherwise.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ConfirmOffUserDataActivity;
import com.norvetec.baodian.mvp.ui.activity.OfUserfNumberActivity;

public class OffUserCheckClickListener implements View.OnClickListener {
    public final OffNumberAgreementPresenter presenter;

    public OffUserCheckClickListener(OffNumberAgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (!OffNumberAgreementPresenter.getActivity(presenter).isOffCheck.isChecked()) {
            Toast.makeText(OffNumberAgreementPresenter.getActivity(presenter), "请先勾选用户注销协议", Toast.LENGTH_SHORT).show();
        } else {
            String phone = UserManager.getInstance().getUserPhone();
            Intent intent = new Intent();
            if (OffNumberAgreementPresenter.isValidPhone(phone)) {
                intent.setClass(OffNumberAgreementPresenter.getActivity(presenter), ConfirmOffUserDataActivity.class);
                // The extra's key is String.valueOf of the resource identifier itself, and the
                // value is the string "true" or "false". The receiving screen must read it with
                // the same key and compare it as a string.
                intent.putExtra(String.valueOf(R.string.intent_tag_type), "true");
            } else {
                intent.setClass(OffNumberAgreementPresenter.getActivity(presenter), OfUserfNumberActivity.class);
                intent.putExtra(String.valueOf(R.string.intent_tag_type), "false");
            }
            OffNumberAgreementPresenter.getActivity(presenter).startActivity(intent);
        }
    }
}
