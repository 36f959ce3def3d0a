/*
 * Logs the result of a MistakeListLoader request under one fixed tag. onNext logs the
 * ResponseBody's toString rather than its content, and onError logs the message together with the
 * throwable's stack trace. The body content is never read here.
 */
package app.ui.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class ResponseBodyLogObserver implements Observer<ResponseBody> {
    public final MistakeListLoader owner;

    public ResponseBodyLogObserver(MistakeListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // string.
        Log.e("TAGDAFGALJFALF", String.valueOf(throwable.getMessage()), throwable);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Log.e("TAGDAFGALJFALF", responseBody.toString());
    }
}
