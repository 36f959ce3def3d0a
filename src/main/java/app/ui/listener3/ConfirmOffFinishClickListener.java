/*
 * Closes the ConfirmOffUserDataActivity it was given by calling finish on it whenever the bound
 * view is clicked, and does no other work.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ConfirmOffUserDataActivity;

public class ConfirmOffFinishClickListener implements View.OnClickListener {
    public final ConfirmOffUserDataActivity activity;

    public ConfirmOffFinishClickListener(ConfirmOffUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
