/*
 * Logs the user out from a dialog: it dismisses the dialog, clears the stored login info and the
 * whole ACache, opens LoginActivity, then has AppManager kill all activities.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.util.ACache;
import app.util.UserManager;
import app.ui.callback.DialogCallback;
import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LogoutDialogListener implements DialogCallback {
    public final SprintPackagePresenter presenter;

    public LogoutDialogListener(SprintPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogAction(View view, AlertDialog dialog) {
        dialog.dismiss();

        UserManager.getInstance().clearLoginInfo();
        ACache.getInstance().clear();
        // The presenter's activity is needed here as the Intent's context and as the caller, so
        // the launch comes before killAll.
        SprintPackagePresenter.getActivity(presenter).startActivity(new Intent(SprintPackagePresenter.getActivity(presenter), LoginActivity.class));
        AppManager.getAppManager().killAll();
    }
}
