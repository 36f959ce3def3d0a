/*
 * Click handler for the purchase presenter whose onClick does nothing; it only keeps the presenter
 * given to its constructor.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

public class UserBuyClickListener implements View.OnClickListener {
    public final UserBuyPresenter presenter;

    public UserBuyClickListener(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
