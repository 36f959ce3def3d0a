/*
 * Click handler that only dismisses the dialog it was built with; the helper reference is stored
 * but not used on click.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final WeChatHelper owner;
    public final Dialog dialog;

    public DialogCancelListener(WeChatHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
