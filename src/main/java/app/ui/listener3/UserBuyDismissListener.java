/*
 * Clicking the bound view dismisses the AlertDialog passed in at construction; nothing on
 * UserBuyActivity is called, so the activity's state is left as it was.
 */
package app.ui.listener3;

import android.app.AlertDialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

/**
 * 关闭对话框的点击监听器
 */
public class UserBuyDismissListener implements View.OnClickListener {

    public final UserBuyActivity activity;
    public final AlertDialog dialog;

    public UserBuyDismissListener(UserBuyActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 关闭对话框
        dialog.dismiss();
    }
}
