/*
 * Lets the comments screen show a contact ID and open a chat app. loadWeChatInfo requests group
 * info and hands it to WechatGroupObserver. showWeChatDialog displays an ID with cancel and copy
 * buttons, and the copy button calls back through launchWeChat to startWeChat. The static
 * accessors let those listener classes reach the activity and the private launcher.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.presenter.WechatGroupPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity;

import io.reactivex.disposables.CompositeDisposable;

public class WeChatHelper {
    public CompositeDisposable disposables = new CompositeDisposable();
    public TeacherCommentsActivity activity;
    public WechatGroupPresenter shareService;

    public WeChatHelper(TeacherCommentsActivity activity) {
        this.activity = activity;
        shareService = new WechatGroupPresenter(this.activity);
    }

    public static TeacherCommentsActivity getActivity(WeChatHelper helper) {
        return helper.activity;
    }

    public static void launchWeChat(WeChatHelper helper) {
        helper.startWeChat();
    }

    private void startWeChat() {
        try {
            // The launch intent is used only to find the target's entry component; a null result
            // means the package is not installed or has no launcher activity.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) {
                Toast.makeText(activity, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                return;
            }
            // A fresh MAIN/LAUNCHER intent with NEW_TASK opens that component the way the home
            // screen would, in its own task.
            Intent launcherIntent = new Intent("android.intent.action.MAIN");
            launcherIntent.addCategory("android.intent.category.LAUNCHER");
            launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            launcherIntent.setComponent(cn);
            activity.startActivity(launcherIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    public void loadWeChatInfo() {
        // No scheduler is set here, so the subscription runs on whatever thread getWechatGroup
        // emits on.
        shareService.getWechatGroup().subscribe(new WechatGroupObserver(this));
    }

    public void showWeChatDialog(String weChat) {
        View view = LayoutInflater.from(activity).inflate(R.layout.getwechat_iteam, null, false);
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        TextView weChatNumber = view.findViewById(R.id.chatNumber);
        TextView backTxt = view.findViewById(R.id.again_look);
        TextView copyWeChat = view.findViewById(R.id.gochat);
        weChatNumber.setText(weChat);
        // Both listeners receive the dialog so they can dismiss it themselves.
        backTxt.setOnClickListener(new DialogCancelListener(this, dialog));
        copyWeChat.setOnClickListener(new WeChatCopyClickListener(this, weChat, dialog));
        dialog.show();
    }
}
