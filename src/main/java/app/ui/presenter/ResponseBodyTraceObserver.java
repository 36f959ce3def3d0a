/*
 * Logs the result of a MistakeListLoader request under one fixed tag. onNext prints the
 * ResponseBody's toString without reading its content, and onError logs only the message, so no
 * stack trace is recorded.
 */
package app.ui.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class ResponseBodyTraceObserver implements Observer<ResponseBody> {
    public final MistakeListLoader owner;

    public ResponseBodyTraceObserver(MistakeListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // string.
        Log.e("TAGDAFGALJFALF", String.valueOf(throwable.getMessage()));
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
