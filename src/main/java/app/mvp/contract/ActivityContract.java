/*
 * Groups navigation with a login check, result delivery carrying an Intent, and page finishing,
 * either immediately or after a delay.
 */
package app.mvp.contract;

import android.content.Intent;

/**
 * Activity相关的Contract接口
 */
public interface ActivityContract {

    public interface NavPresenter {
        void navigateTo(String target);
        boolean isLoggedIn();
    }

    public interface ResultReceiverView {
        void onActivityResult(int result, Intent intent);
    }


    public interface PageLifecycleView {
        void finishPage();

        void delayFinish(long milliSeconds);
    }
}
