package app.util2;

import app.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the answer to the red-dot hit report; it has no other effect.
 */
public class RedDotObserver implements Observer<ResponseBody> {
    public final PageRouter presenter;

    public RedDotObserver(PageRouter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Logger.log("redDot--" + responseBody.string());
        } catch (IOException e) {
            Logger.log("redDot--" + e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("redDot-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
