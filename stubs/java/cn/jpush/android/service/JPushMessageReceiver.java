// Stands in for the JPush client SDK's cn.jpush.android.service.JPushMessageReceiver (cn.jiguang.sdk:jpush), plain: hands an opened-notification broadcast to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public JPushMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this broadcast and its extras are handled. JPush's receiver also dispatches
        // messages and registration results.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
