/*
 * Interprets the server reply after a share. The body is parsed as a JSON map; if the map contains
 * the model's result key, the presenter's selected index is set to 1 and success is reported.
 * Otherwise the index is set to 0 and failure is reported.
 */
package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class CheckResultObserver implements Observer<ResponseBody> {
    public final ShareDialogPresenter host;

    public CheckResultObserver(ShareDialogPresenter host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        Map<String, String> result = null;
        try {
            String ss = body.string();
            result = ShareDialogPresenter.getModel(host).gson.fromJson(ss, Map.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A read failure leaves result null and so falls into the failure branch. Only the
        // presence of the key is tested, not its value.
        if (result != null && result.containsKey(ShareDialogPresenter.getModel(host).getResultKey())) {
            ShareDialogPresenter.setSelectedIndex(host, 1);
            ShareDialogPresenter.reportShareSuccessFor(host);
        } else {
            ShareDialogPresenter.setSelectedIndex(host, 0);
            ShareDialogPresenter.reportShareFailureFor(host);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
