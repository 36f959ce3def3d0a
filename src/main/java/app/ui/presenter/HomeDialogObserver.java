/*
 * Only onNext acts. Errors and completion are ignored, so a failed request leaves the report page
 * without editions and without any message.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.HomeDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the user's editions for the study report and hands them to its page on the main thread
 * (the request delivers on the io scheduler).
 */
public class HomeDialogObserver implements Observer<HomeDialog> {
    public final PresentationPresenter presenter;

    public HomeDialogObserver(PresentationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HomeDialog homeDialog) {
        // runOnUiThread runs the call at once when already on the main thread and posts it
        // otherwise.
        presenter.activity.runOnUiThread(() -> presenter.activity.showEditions(homeDialog));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
