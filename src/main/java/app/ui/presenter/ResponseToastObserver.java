/*
 * Shows the text of a response body, or the error's message, as a short toast on the presenter's
 * activity. Subscribe and complete do nothing.
 */
package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 处理观察者
 */
public class ResponseToastObserver implements Observer<ResponseBody> {

    public final ResultCardPresenter presenter;

    public ResponseToastObserver(ResultCardPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(ResultCardPresenter.getActivity(presenter), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ResponseBody s) {
        // Starts as null so the toast below still runs when reading fails.
        String text=null;
        try {
            // On an IOException, text stays null and the toast shows empty text.
            text = s.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(ResultCardPresenter.getActivity(presenter), text, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
