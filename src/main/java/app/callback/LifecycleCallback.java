/*
 * Two-method callback for create and destroy events.
 */
package app.callback;

public interface LifecycleCallback {
    void onCreate();
    void onDestroy();
}
