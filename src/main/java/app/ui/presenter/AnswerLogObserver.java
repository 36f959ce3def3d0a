/*
 * Receives the raw response body of an RxJava request made for the answer page and only writes it
 * to the error log. Failures are logged the same way, and subscription and completion do nothing.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AnswerLogObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;

    public AnswerLogObserver(AnswerPagePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads and consumes the whole body, so it cannot be read again after this. A
            // read failure only prints the stack trace.
            Log.e("TAGSAJDGSDSLFS",responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGSAJDGSDSLFS",e.toString());
    }

    @Override
    public void onComplete() {

    }
}
