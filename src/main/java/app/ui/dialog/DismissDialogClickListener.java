/*
 * On each click, forwards the view to the wrapped listener and afterwards dismisses the dialog
 * obtained through CustomAlertDialog.getDialog.
 */
package app.ui.dialog;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DismissDialogClickListener implements View.OnClickListener{
    public final CustomAlertDialog dialog;
    public final View.OnClickListener listener;
    public DismissDialogClickListener(CustomAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The delegate runs first, so if it throws, dismiss is skipped.
        listener.onClick(v);
        CustomAlertDialog.getDialog(dialog).dismiss();
    }
}
