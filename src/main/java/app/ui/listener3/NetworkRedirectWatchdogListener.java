/*
 * NetWatchdog connection listener that restarts the app flow when the network comes back. On
 * reconnect it also requires a ping to succeed. A user with a saved id and password is then sent
 * to SplashActivity after every stacked activity is closed; anyone else is sent to LoginActivity.
 * Losing the network triggers nothing.
 */
package app.ui.listener3;

import android.content.Intent;

import app.manager.ActivityStackManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.alivideo.utils.NetWatchdog;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;

/**
 * 网络连接状态监听器
 */
public class NetworkRedirectWatchdogListener implements NetWatchdog.ConnectionListener {
    public final DbaseActivity activity;

    public NetworkRedirectWatchdogListener(DbaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkChanged(boolean connect) {
        if (connect) {
            // The connect flag alone is not enough; nothing happens unless the ping check also
            // passes.
            if (NetworkUtils.isAvailableByPing()) {
                String userId = activity.userInfoCache.getString("USER_ID");
                String userPsd = activity.userInfoCache.getString("USER_PSD");


                // Both values must be non-empty. StringUtils.isEmpty treats null and "" alike, so
                // a missing entry leads to the login branch.
                if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(userPsd)) {
                    Intent intent = new Intent();
                    intent.setClass(activity.activity, SplashActivity.class);
                    // The stack is cleared before SplashActivity starts, so the splash page ends
                    // up alone; the login branch leaves the existing stack in place.
                    ActivityStackManager.getInstance().finishAllActivities();
                    activity.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity.activity, LoginActivity.class);
                    activity.activity.startActivity(intent);
                }
            }

        }
    }

    @Override
    public void onNetworkLost() {

    }
}
