/*
 * Confirm button of a dialog on the new practice screen: closes the dialog, then has the activity
 * run its network check.
 */
package app.ui.listener3;

import android.app.Dialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

/**
 * 处理确认按钮点击事件
 */
public class NewPracticeConfirmListener implements View.OnClickListener {

    public final New_Practice_SeckendActivity activity;
    public final Dialog dialog;

    public NewPracticeConfirmListener(New_Practice_SeckendActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 关闭弹窗
        dialog.dismiss();
        // Called after the dismiss, so the dialog is already closing when the check starts.
        activity.checkNetwork();
    }
}
