/*
 * Click handler that dismisses ShareDialogPresenter's share dialog and sets PageRouter's
 * requesting flag to false for that presenter's activity. It then launches the user-buy activity
 * through AppUtils with an empty Intent. The dialog is dismissed before navigation starts.
 */
package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util2.AppUtils;
import app.util2.PageRouter;

public class LogoutClickListener implements View.OnClickListener {

    public final ShareDialogPresenter owner;

    public LogoutClickListener(ShareDialogPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ShareDialogPresenter.getShareDialog(owner).dismiss();
        PageRouter.getInstance((Context) ShareDialogPresenter.getActivity(owner)).setRequesting(false);
        AppUtils.launchUserBuyActivity(ShareDialogPresenter.getActivity(owner), new Intent());
    }
}
