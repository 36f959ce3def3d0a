package app.util2;

import app.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the answer to the reply upload; it has no other effect.
 */
public class PyReplysObserver implements Observer<ResponseBody> {
    public final PageRouter presenter;

    public PyReplysObserver(PageRouter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Logger.log("replys--" + responseBody.string());
        } catch (IOException e) {
            Logger.log("replys--" + e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("replys-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
