/*
 * Closes the share dialog, then clears the requesting flag on the PageRouter instance obtained for
 * the owner's activity.
 */
package app.ui.presenter;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

public class DismissClickListener2 implements View.OnClickListener {
    public final ShareDialogPresenter owner;

    public DismissClickListener2(ShareDialogPresenter shareDialogPresenter) { this.owner = shareDialogPresenter; }

    @Override public void onClick(View v) {
        ShareDialogPresenter.getShareDialog(owner).dismiss();
        PageRouter router = PageRouter.getInstance((Context) ShareDialogPresenter.getActivity(owner));
        router.setRequesting(false);
    }
}
