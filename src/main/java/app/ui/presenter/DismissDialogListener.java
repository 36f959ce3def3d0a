/*
 * Click handler that closes the dialog it was given, through dismissIfShowing, so a tap on an
 * already closed dialog does nothing.
 */
package app.ui.presenter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

public class DismissDialogListener implements View.OnClickListener {
    public final SortPopupHolder presenter;
    public final CustomAlertDialog dialog;
    public DismissDialogListener(SortPopupHolder outer, CustomAlertDialog dialog) {
        this.presenter = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissIfShowing();
    }
}
