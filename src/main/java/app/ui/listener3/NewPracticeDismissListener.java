/*
 * Cancel button of a dialog on the new practice screen; a click only dismisses the dialog, with no
 * call into the activity.
 */
package app.ui.listener3;

import android.app.Dialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

/**
 * 取消按钮的点击监听器
 */
public class NewPracticeDismissListener implements View.OnClickListener {
    public final New_Practice_SeckendActivity activity;
    public final Dialog dialog;

    public NewPracticeDismissListener(New_Practice_SeckendActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v)
    {
        // dismiss does not fire an OnCancelListener such as DialogCancelListener, which runs only
        // on cancel.
        dialog.dismiss();
    }
}
