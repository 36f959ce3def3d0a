/*
 * Click handler on the purchase page that opens the phone-number binding screen from the
 * presenter's activity.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

public class PhoneNumberClickListener implements View.OnClickListener {
    public final UserBuyPresenter presenter;

    public PhoneNumberClickListener(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The intent names the target screen directly and carries no extras.
        Intent intent = new Intent(UserBuyPresenter.getActivity(presenter), BadingPhoneNumber.class);
        UserBuyPresenter.getActivity(presenter).startActivity(intent);
    }
}
