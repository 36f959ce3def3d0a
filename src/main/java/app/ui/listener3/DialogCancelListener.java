/*
 * When the dialog is cancelled, for example by the back key or an outside touch, shows it again at
 * the top right with a transparent background and the stored view as its content, so cancelling
 * does not close it.
 */
package app.ui.listener3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

/**
 * Dialog 取消监听器，取消后在右上角重新显示 Dialog。
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final New_Practice_SeckendActivity activity;
    public final Dialog dialog;
    public final View view;


    public DialogCancelListener(New_Practice_SeckendActivity activity, Dialog dialog, View view) {
        this.activity = activity;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Position, background and content are all set before show(), so the dialog reappears
        // already styled.
        dialog.setContentView(this.view);
        dialog.show();

    }
}
