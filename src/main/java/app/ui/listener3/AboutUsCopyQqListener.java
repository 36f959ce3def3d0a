/*
 * Click handler for the About Us page. It copies the customer-service QQ number held by the
 * UserManager singleton to the clipboard, then shows a toast confirming the copy.
 */
package app.ui.listener3;

import android.view.View;

import app.util.AppActionsKt;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsCopyQqListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCopyQqListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The number is read on every click rather than once at construction, so it always
        // reflects what UserManager holds at that moment.
        String qq = UserManager.getInstance().getServiceQQ();
        AppActionsKt.copyText(activity.activity, qq);
        activity.activity.showToast("QQ号复制成功");
    }
}
