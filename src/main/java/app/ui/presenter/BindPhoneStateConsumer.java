/*
 * Updates the account-security screen's phone row from a bind-phone response. User type 1 shows
 * the stored phone number in black and makes the row unclickable. Any other type makes the row
 * clickable, attaches PhoneBindClickListener to open the binding screen, and shows a prompt in the
 * homeHotBg color.
 */
package app.ui.presenter;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.IsBindPhone;

import io.reactivex.functions.Consumer;

public class BindPhoneStateConsumer implements Consumer<IsBindPhone> {

    public final AccountSecurityPresenter presenter;

    public BindPhoneStateConsumer(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IsBindPhone isBindPhone) throws Exception {

        // Only user type 1 counts as bound; every other value, including 0, takes the else branch.
        if (isBindPhone.getData().getUserType() == 1) {
            AccountSecurityPresenter.getActivity(presenter).settingPhoneRea.setClickable(false);
            AccountSecurityPresenter.getActivity(presenter).settingPhone.setText(UserManager.getInstance().getUserPhone());
            AccountSecurityPresenter.getActivity(presenter).settingPhone.setTextColor(AccountSecurityPresenter.getActivity(presenter).getResources().getColor(R.color.black_cl));
        } else {
            AccountSecurityPresenter.getActivity(presenter).settingPhoneRea.setClickable(true);
            // The listener keeps this consumer so that it can reach the presenter's activity when
            // it is clicked.
            AccountSecurityPresenter.getActivity(presenter).settingPhoneRea.setOnClickListener(new PhoneBindClickListener(this));
            AccountSecurityPresenter.getActivity(presenter).settingPhone.setText("点击去绑定手机号");
            AccountSecurityPresenter.getActivity(presenter).settingPhone.setTextColor(AccountSecurityPresenter.getActivity(presenter).getResources().getColor(R.color.homeHotBg));
        }
    }
}
