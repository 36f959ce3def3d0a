/*
 * Observes the reply to a delete request and logs the body text, or the error with its stack
 * trace, under one fixed tag. No other state changes.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class DeleteFavoriteObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;

    public DeleteFavoriteObserver(AnswerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGUSERDELETEFAV", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onNext(ResponseBody s) {
        try {
            // Reading with string() consumes and closes the body; an IOException while reading is
            // only printed.
            Log.e("TAGUSERDELETEFAV", s.string());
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
