/*
 * Click handler for one action-sheet row. It reports its stored position to the item callback,
 * then dismisses the dialog that ActionSheetDialog.getDialog returns.
 */
package app.util2;

import android.view.View;

import com.norvetec.baodian.utils.ActionSheetDialog;

public class ActionSheetClickListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;
    public final ActionSheetDialog.ItemClickListener callback;
    public final int position;

    public ActionSheetClickListener(ActionSheetDialog dialog, ActionSheetDialog.ItemClickListener callback, int position) {
        this.dialog = dialog;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before the dismiss, so it sees the dialog still showing.
        callback.onItemClick(position);
        ActionSheetDialog.getDialog(dialog).dismiss();
    }
}
