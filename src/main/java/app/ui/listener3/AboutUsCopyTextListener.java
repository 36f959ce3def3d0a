/*
 * Click handler that copies one fixed string to the clipboard through AppActionsKt.copyText, then
 * shows a success toast through the About Us activity.
 */
package app.ui.listener3;

import android.view.View;

import app.util.AppActionsKt;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

/**
 * 复制文字点击事件监听器
 *
 * */
public class AboutUsCopyTextListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCopyTextListener(AboutUsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The copied text is a literal rather than a value read from a cache, so it is the same
        // for every user.
        AppActionsKt.copyText(activity.activity, "示例公司");
        activity.activity.showToast("复制成功");
    }
}
