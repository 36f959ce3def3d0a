/*
 * Click handler that closes the dialog and then takes one of two paths. If the user holds the
 * BaseTest permission, it opens the note dialog; otherwise it shows a purchase dialog describing
 * the version needed for that permission.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.ui.callback.ClickCallbacks;
import app.util.FpPermissionManager;
import app.util.UserManager;

public class PurchaseClickListener implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final ClickCallbacks.TextCallback callback;

    public PurchaseClickListener(DiscussDialogs owner, AlertDialog dialog, Context context, ClickCallbacks.TextCallback callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (UserManager.getInstance().hasFpPermission("BaseTest")) {
            // The same callback is handed on, so the note dialog reports its text to whoever built
            // this listener.
            owner.showNoteDialog(context, callback);
        } else {
            // Both text values come from FpPermissionManager for the same BaseTest key, and the
            // purchase dialog is labelled with the chapter-practice name.
            String permissionTypeInfo = FpPermissionManager.getInstance()
                    .buildVersionNameText("BaseTest");
            String appTypeName = FpPermissionManager.getInstance().getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(context, appTypeName, permissionTypeInfo, "章节练习");
        }
    }
}
