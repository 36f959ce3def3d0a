// Stands in for the Qiyu SDK's com.qiyukf.unicorn.api.YSFOptions (com.qiyukf.unicorn:unicorn).
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
