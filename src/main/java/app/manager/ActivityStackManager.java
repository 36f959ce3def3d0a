/*
 * Process-wide singleton that keeps open activities in push order. Screens add themselves, and the
 * manager reports which one is on top and closes one class of screens or all of them. Several
 * accessors and finish methods are aliases of one another. The Stack is used only as a
 * bottom-to-top list and is handed out directly, so callers share this same instance.
 */
package app.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：基类在 onCreate 时入栈，用于取当前页面、关闭指定页面或关闭全部页面
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    /**
     * Creation happens lazily under the class lock, so two threads cannot each build an instance.
     */
    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public static ActivityStackManager getManager() {
        return getInstance();
    }

    public static ActivityStackManager getAppManager() {
        return getInstance();
    }

    /**
     * 当前栈中的页面，栈底为最早打开的页面
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 入栈；已在栈中的不重复添加。多数基类只入栈不出栈，所以入栈时顺带移除已销毁的页面
     */
    public void addActivity(Activity activity) {
        // Removal goes through the iterator; calling activityStack.remove inside the loop would
        // throw ConcurrentModificationException.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDestroyed()) {
                iterator.remove();
            }
        }
        // Null is ignored, and contains uses equals, so pushing the same activity twice keeps one
        // entry at its original position.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void push(Activity activity) {
        addActivity(activity);
    }

    /**
     * 出栈，不关闭页面
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 最后入栈且仍未关闭的页面，没有时为 null
     */
    public Activity currentActivity() {
        // Walks from the top down and skips entries that are finishing or destroyed. For example,
        // for [A, B, C] with C finishing, B is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    /**
     * 关闭并移除指定类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The class must match exactly, so instances of a subclass of cls stay open.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭栈中所有页面并清空栈
     */
    public void finishAllActivity() {
        // Works on a copy and clears the stack first, so an activity whose finish path calls
        // removeActivity does not disturb the loop.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        finishAllActivity();
    }

    public void finishAllActivities() {
        finishAllActivity();
    }

    /**
     * 退出应用：关闭所有页面，进程交由系统回收
     */
    public void exitApp() {
        finishAllActivity();
    }
}
