package app.util2;

import app.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the answer to the browse records; it has no other effect.
 */
public class BrowseRecordsObserver implements Observer<ResponseBody> {
    public final PageRouter presenter;

    public BrowseRecordsObserver(PageRouter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Logger.log("browse--" + responseBody.string());
        } catch (IOException e) {
            Logger.log("browse--" + e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("browse-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
