/*
 * Reads a JSON reply into a map and sets the presenter's current page to 1 when the map has a key
 * equal to the data model's getAppEName() value, or to 0 otherwise. The code after the catch then
 * calls fetchSignInfo, so a failed read of the body still leads to that call.
 */
package app.ui.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class AnswerCheckObserver implements Observer<ResponseBody> {

    public final ChapterListPresenter2 presenter;

    public AnswerCheckObserver(ChapterListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody data) {
        Map<String, Object> netBackBean = null;
        try {
            String jsonData = data.string();
            // Gson with Map.class gives null for a body of "null", and the check below treats that
            // as page 0.
            netBackBean = ChapterListPresenter2.getDataModel(presenter).gson.fromJson(jsonData, Map.class);
            if (netBackBean != null && netBackBean.containsKey(ChapterListPresenter2.getDataModel(presenter).getAppEName())) {
                ChapterListPresenter2.setCurrentPage(presenter, 1);
            } else {
                ChapterListPresenter2.setCurrentPage(presenter, 0);
            }
            Log.e("TAGDAGJTYPE", "" + ChapterListPresenter2.getCurrentPage(presenter));
        } catch (IOException e) {
            e.printStackTrace();
        }

        presenter.fetchSignInfo();

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
