/*
 * Hands the signed-in user's id to Bugly's CrashReport, so later crash reports carry it.
 */
package com.norvetec.baodian.utils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Ties the crash reports (Bugly) to the signed-in account, so a report can be traced to the user
 * who met it.
 */
public class UserIdTracker {

    public static void track(String userId) {
        CrashReport.setUserId(userId);
    }
}
