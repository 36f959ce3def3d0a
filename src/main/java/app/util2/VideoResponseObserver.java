package app.util2;

import app.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Logs the video response body; it has no other effect. The router's other fire-and-forget
 * requests use it too, each under its own log prefix.
 */
public class VideoResponseObserver implements Observer<ResponseBody> {
    public final PageRouter presenter;
    private final String tag;

    public VideoResponseObserver(PageRouter presenter) {
        this(presenter, "video");
    }

    protected VideoResponseObserver(PageRouter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads and closes the body, so it can only be read once.
            Logger.log(tag + "--" + responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log(tag + "--" + e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log(tag + "-1-" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
