/*
 * Click handler doing the same as TouristDialogConfirmListener: dismisses the held dialog if it is
 * showing and sets the tourist flag on the current login info to false.
 */
package app.ui.presenter;

import android.view.View;

import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class TouristDialogDismissListener implements View.OnClickListener {

    public final FeedbackReplyObserver owner;
    public final CustomAlertDialog dialog;

    public TouristDialogDismissListener(FeedbackReplyObserver owner,
                                        CustomAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();
        UserManager.getInstance().getLoginInfo().setTourist(false);
    }
}
