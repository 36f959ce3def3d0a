/*
 * Runs the wrapped click listener, then closes the dialog that CustomAlertDialog.getDialog returns
 * for the stored CustomAlertDialog.
 */
package app.ui.dialog;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DelegatingDismissClickListener implements View.OnClickListener{
    public final CustomAlertDialog dialog;
    public final View.OnClickListener listener;
    public DelegatingDismissClickListener(CustomAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes after the delegate, so an exception from the delegate leaves the dialog
        // showing.
        listener.onClick(v);
        CustomAlertDialog.getDialog(dialog).dismiss();
    }
}
