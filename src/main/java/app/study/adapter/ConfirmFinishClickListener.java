/*
 * Confirm-button handler for a dialog: closes it, marks the owner's day item finished, refreshes
 * the owner's adapter and passes the item's task index to that adapter's listener.
 */
package app.study.adapter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class ConfirmFinishClickListener implements View.OnClickListener {

    private final CustomAlertDialog dialog;
    private final PlanCompleteClickListener owner;

    public ConfirmFinishClickListener(PlanCompleteClickListener owner, CustomAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();

        // Set before the refresh so the rebind reads the finished state.
        owner.dayItem.setFinish(true);
        owner.adapter.notifyDataSetChanged();

        owner.adapter.listener.onTaskFinished(owner.dayItem.getTaskIndex());

    }

}
