// Stands in for MVPArms' com.jess.arms.integration.AppManager (me.jessyan:arms): the list of live activities and the one in front.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    /** Live activities, oldest first. */
    private final List<Activity> mActivityList = new LinkedList<>();
    /** The resumed activity, null while none is in front. */
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    /** Shows a snackbar on the activity in front; nothing happens while none is. */
    public void showSnackbar(String message, boolean isLong) {
        // With no resumed activity nothing is shown, and the snackbar is made on the calling
        // thread, unlike MVPArms, which falls back to the top activity and shows it on the main
        // thread.
        if (getCurrentActivity() == null) {
            return;
        }
        View view = getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /** Starts from the newest activity, or from the application in a new task when there is none. */
    public void startActivity(Intent intent) {
        if (getTopActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        getTopActivity().startActivity(intent);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The newest live activity, or null. */
    @Nullable
    public Activity getTopActivity() {
        synchronized (AppManager.class) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (AppManager.class) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (AppManager.class) {
            mActivityList.remove(activity);
        }
    }

    /** The first live activity of that class, or null. */
    @Nullable
    public Activity findActivity(Class<?> activityClass) {
        synchronized (AppManager.class) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** Finishes every live activity of that class. */
    public void killActivity(Class<?> activityClass) {
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next.getClass().equals(activityClass)) {
                    iterator.remove();
                    next.finish();
                }
            }
        }
    }

    /** Finishes every live activity. */
    public void killAll() {
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }
        }
    }

    /** Finishes every live activity except those whose class name (Class.getName()) is listed. */
    public void killAll(String... excludeActivityName) {
        List<String> excludeList = Arrays.asList(excludeActivityName);
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (excludeList.contains(next.getClass().getName())) {
                    continue;
                }
                iterator.remove();
                next.finish();
            }
        }
    }
}
