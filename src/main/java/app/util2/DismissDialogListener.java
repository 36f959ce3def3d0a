/*
 * Click handler that closes the dialog behind an ActionSheetDialog, fetched through
 * ActionSheetDialog.getDialog, without reporting any item selection.
 */
package app.util2;

import android.view.View;

import com.norvetec.baodian.utils.ActionSheetDialog;

public class DismissDialogListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;

    public DismissDialogListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActionSheetDialog.getDialog(dialog).dismiss();
    }
}
