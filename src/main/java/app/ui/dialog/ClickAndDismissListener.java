/*
 * Wraps a click listener so that each click first runs the wrapped listener and then dismisses the
 * dialog reached through CustomAlertDialog.getDialog.
 */
package app.ui.dialog;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class ClickAndDismissListener implements View.OnClickListener{
    public final CustomAlertDialog dialog;
    public final View.OnClickListener listener;
    public ClickAndDismissListener(CustomAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // If the wrapped listener throws, the dismiss below never runs and the dialog stays open.
        listener.onClick(v);
        CustomAlertDialog.getDialog(dialog).dismiss();
    }
}
