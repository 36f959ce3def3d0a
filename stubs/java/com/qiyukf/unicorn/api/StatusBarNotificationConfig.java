// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.StatusBarNotificationConfig (com.qiyukf.unicorn:unicorn).
package com.qiyukf.unicorn.api;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** The activity a tap on the notification opens. */
    public Class<? extends Activity> notificationEntrance;
}
