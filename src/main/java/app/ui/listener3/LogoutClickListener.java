/*
 * Handles the logout button on the personal center settings screen. It first reports the click to
 * StatisticsReporter, then shows a CustomAlertDialog whose title and message come from string
 * resources. Logging out happens only if the user confirms, in LogoutClickListener2, which is
 * given this listener instance.
 */
package app.ui.listener3;

import android.view.View;

import app.util.StatisticsReporter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity;

/**
 * 退出登录点击监听：弹出确认、取消对话框。
 */
public class LogoutClickListener implements View.OnClickListener {
    public final PersonalCenterSettingsActivity activity;

    public LogoutClickListener(PersonalCenterSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Reporting comes before the dialog is shown, so each tap is counted even when the user
     * cancels.
     */
    @Override
    public void onClick(View v) {
        // 记录点击事件
        StatisticsReporter.getInstance().reportClick(
                ((DbaseActivity) activity).activity,
                "",
                "退出登录-个人中心");
        // 构建并显示确认退出对话框
        CustomAlertDialog builder = new CustomAlertDialog(((DbaseActivity) activity).activity);
        // The confirm button logs out through LogoutClickListener2; cancel only closes the dialog.
        builder.create()
                .setTitle(activity.getString(R.string.my_tv_four))
                .setMessage(activity.getString(R.string.main_checkout_msg))
                .setPositiveButton("确定", new LogoutClickListener2(this))
                .setNegativeButton("取消", DialogCancelClick.INSTANCE)
                .show();
    }
}
