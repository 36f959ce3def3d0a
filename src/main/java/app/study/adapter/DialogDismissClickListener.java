/*
 * Click handler that closes the given dialog and changes nothing else, so the owner's day item
 * keeps its finish state.
 */
package app.study.adapter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DialogDismissClickListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;
    private final PlanCompleteClickListener owner;

    public DialogDismissClickListener(PlanCompleteClickListener owner, CustomAlertDialog dialog) {
         this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();
    }
}
