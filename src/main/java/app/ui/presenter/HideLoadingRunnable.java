/*
 * Hides the captcha presenter's loading view and then ends its loading state, reaching both
 * through the owning callback.
 */
package app.ui.presenter;

import android.view.View;

public class HideLoadingRunnable implements Runnable {
    public final CaptchaCallback owner;

    public HideLoadingRunnable(CaptchaCallback captchaCallback) {
        this.owner = captchaCallback;
    }

    @Override
    public void run() {
        owner.presenter.loadingHolder.getLoadingView().setVisibility(View.GONE);
        owner.presenter.loadingHolder.hideLoading();
    }
}
