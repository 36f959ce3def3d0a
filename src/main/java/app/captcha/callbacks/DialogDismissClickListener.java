/*
 * Click listener that closes the dialog it was given at construction; onClick ignores both the
 * clicked view and the stored owner reference.
 */
package app.captcha.callbacks;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final com.netease.nis.captcha.a_2 owner;
    public final Dialog dialog;

    public DialogDismissClickListener(com.netease.nis.captcha.a_2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
