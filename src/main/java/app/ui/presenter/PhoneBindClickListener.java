/*
 * Opens the BadingPhoneNumber activity when the phone row is tapped. It reaches the
 * account-security activity through the consumer that installed it.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

public class PhoneBindClickListener implements View.OnClickListener {

    public final BindPhoneStateConsumer state;

    public PhoneBindClickListener(BindPhoneStateConsumer state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // The activity serves both as the Intent's context and as the launcher.
        AccountSecurityPresenter.getActivity(state.presenter).startActivity(new Intent(AccountSecurityPresenter.getActivity(state.presenter), BadingPhoneNumber.class));
    }
}
