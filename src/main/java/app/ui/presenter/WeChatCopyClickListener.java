/*
 * Copy button of the contact dialog: it copies the shown ID through AppActionsKt.copyText,
 * confirms with a toast, asks the helper to open the target app, and then dismisses the dialog.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.AppActionsKt;

public class WeChatCopyClickListener implements View.OnClickListener {
    public final WeChatHelper owner;
    public final String wechatNumber;
    public final Dialog dialog;

    public WeChatCopyClickListener(WeChatHelper owner, String wechatNumber, Dialog dialog) {
        this.owner = owner;
        this.wechatNumber = wechatNumber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppActionsKt.copyText(WeChatHelper.getActivity(owner), wechatNumber);
        Toast.makeText(WeChatHelper.getActivity(owner), "微信号复制成功", Toast.LENGTH_SHORT).show();
        WeChatHelper.launchWeChat(owner);
        dialog.dismiss();
    }
}
