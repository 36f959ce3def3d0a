/*
 * Click handler that opens the system dialer prefilled with the customer-service phone number from
 * UserManager. ACTION_DIAL only shows the number; the user must still press call, so no call
 * permission is involved.
 */
package app.ui.listener3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

/**
 * 拨打电话 点击监听器
 *
 * */
public class AboutUsDialListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsDialListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = UserManager.getInstance().getServicePhone();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme is what lets the dialer accept the URI. The number is appended exactly
        // as stored, with no formatting.
        intent.setData(Uri.parse("tel:" + phone));
        activity.activity.startActivity(intent);
    }
}
