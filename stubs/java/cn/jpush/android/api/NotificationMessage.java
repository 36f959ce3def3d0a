// Stands in for the JPush client SDK's cn.jpush.android.api.NotificationMessage (cn.jiguang.sdk:jpush).
package cn.jpush.android.api;

/**
 * JPush's class has many more fields.
 */
public class NotificationMessage {
    /** The notification's extras, a JSON string. */
    public String notificationExtras;
}
