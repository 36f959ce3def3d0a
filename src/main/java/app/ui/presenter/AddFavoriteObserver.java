/*
 * Observes an HTTP response body and writes its text, or the stream's error, to the Android error
 * log under one fixed tag. Subscribe and complete do nothing.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AddFavoriteObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;

    public AddFavoriteObserver(AnswerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDAUSERADDUSERFAV", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onNext(ResponseBody s) {
        try {
            // string() reads the whole body and closes it, so it can be read only once; a read
            // failure is printed, not rethrown.
            Log.e("TAGDAUSERADDUSERFAV", s.string());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
