/*
 * A click listener that holds a UserBuyPresenter reference; its onClick body is empty, so clicks
 * have no effect.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

public class UserBuyClickListener2 implements View.OnClickListener {

    public final UserBuyPresenter presenter;

    public UserBuyClickListener2(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
    }

}
