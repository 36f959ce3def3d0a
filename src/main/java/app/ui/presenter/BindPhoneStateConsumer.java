package app.ui.presenter;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.IsBindPhone;

import io.reactivex.functions.Consumer;

/**
 * Shows the bound phone for user type 1; otherwise makes the row a tap-to-bind link.
 */
public class BindPhoneStateConsumer implements Consumer<IsBindPhone> {

    public final AccountSecurityPresenter activity;

    public BindPhoneStateConsumer(AccountSecurityPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void accept(IsBindPhone isBindPhone) throws Exception {

        if (isBindPhone.getData().getUserType() == 1) {
            // Type 1 rows are not clickable, so an earlier bind listener cannot fire.
            AccountSecurityPresenter.getActivity(activity).settingPhoneRea.setClickable(false);
            AccountSecurityPresenter.getActivity(activity).settingPhone.setText(UserManager.getInstance().getUserPhone());
            AccountSecurityPresenter.getActivity(activity).settingPhone.setTextColor(AccountSecurityPresenter.getActivity(activity).getResources().getColor(R.color.black_cl));
        } else {
            AccountSecurityPresenter.getActivity(activity).settingPhoneRea.setClickable(true);
            AccountSecurityPresenter.getActivity(activity).settingPhoneRea.setOnClickListener(new PhoneBindClickListener(this));
            AccountSecurityPresenter.getActivity(activity).settingPhone.setText("点击去绑定手机号");
            AccountSecurityPresenter.getActivity(activity).settingPhone.setTextColor(AccountSecurityPresenter.getActivity(activity).getResources().getColor(R.color.homeHotBg));
        }
    }
}
