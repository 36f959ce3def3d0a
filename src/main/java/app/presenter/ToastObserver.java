/*
 * Shows a response's msg field as a short toast, decoded with the presenter's gson. Its onNext
 * does the same as ToastMsgObserver's.
 */
package app.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ToastObserver implements Observer<ResponseBody> {
    public final AnswerPresenter presenter;

    public ToastObserver(AnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            Map m = presenter.gson.fromJson(body.string(), Map.class);
            Object message = m.get("msg");
            // msg is turned into text with toString, so a numeric msg would show in its Double
            // form, such as 1.0.
            Toast.makeText(presenter.activity,message.toString(),Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
