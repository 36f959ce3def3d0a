/*
 * Chains a click listener with dialog dismissal: the wrapped listener handles the click, then the
 * dialog from CustomAlertDialog.getDialog is dismissed.
 */
package app.ui.dialog;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DismissingClickListener implements View.OnClickListener{
    public final CustomAlertDialog dialog;
    public final View.OnClickListener listener;
    public DismissingClickListener(CustomAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener must finish normally for the dismiss on the next line to run.
        listener.onClick(v);
        CustomAlertDialog.getDialog(dialog).dismiss();
    }

}
