/*
 * Click handler for a CustomAlertDialog button: dismisses the dialog when it is showing, then sets
 * the tourist flag of the UserManager's current login info to false.
 */
package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class TouristDialogConfirmListener implements View.OnClickListener {
    public final FeedbackReplyObserver owner;
    public final CustomAlertDialog dialog;

    public TouristDialogConfirmListener(FeedbackReplyObserver owner, CustomAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();
        UserManager.getInstance().getLoginInfo().setTourist(false);
    }
}
