/*
 * Click handler for the receipt-address presenter's dialog that dismisses it on any click; the
 * stored presenter is not read.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener3 implements View.OnClickListener {
    public final ReceiptAddressPresenter owner;
    public final Dialog dialog;

    public DialogDismissListener3(ReceiptAddressPresenter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
