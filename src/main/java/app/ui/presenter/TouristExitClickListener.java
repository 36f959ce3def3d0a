/*
 * Click handler that closes the given dialog, clears the tourist flag on the cached login info,
 * then finishes the activity reached through the observer's presenter.
 */
package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class TouristExitClickListener implements View.OnClickListener {
    public final BindPhoneObserver2 owner;
    public final CustomAlertDialog dialog;
    public TouristExitClickListener(BindPhoneObserver2 outer, CustomAlertDialog dialog) {
        this.owner = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissIfShowing();
        // The flag is cleared before finish so that the login info no longer marks the user as a
        // tourist once this screen is gone.
        UserManager.getInstance().getLoginInfo().setTourist(false);
        BindPhonePresenter.activityOf(owner.presenter).finish();
    }
}
