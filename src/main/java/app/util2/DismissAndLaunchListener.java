/*
 * Click handler that closes an AlertDialog and then calls ActivityLauncher.launchUserBuyActivity.
 * It passes the activity returned by BaseActivity2.getActivity and a new Intent that has no
 * extras.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public class DismissAndLaunchListener implements View.OnClickListener {
    public final BaseActivity2 activity;
    public final AlertDialog dialog;

    public DismissAndLaunchListener(BaseActivity2 activity2, AlertDialog dialog) {
        this.activity = activity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent();
        ActivityLauncher.launchUserBuyActivity(BaseActivity2.getActivity(activity), intent);
    }
}
