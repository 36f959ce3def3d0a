package app.util2;

import app.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the video response body; it has no other effect.
 */
public class VideoResponseObserver implements Observer<ResponseBody> {
    public final PageRouter presenter;

    public VideoResponseObserver(PageRouter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads and closes the body, so it can only be read once.
            Logger.log("video--" + responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log("video--" + e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("video-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
