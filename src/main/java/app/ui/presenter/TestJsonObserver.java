/*
 * Reads a user menu response and parses it with the data model's Gson; when the status isn't 300
 * it picks the test JSON for the presenter's current page, stores it in allQz and passes it to the
 * activity's callback. Failures, both in reading the body and in the request itself, are only
 * logged under the TAGQQSHAR tag.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.UserPremenuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class TestJsonObserver implements Observer<ResponseBody> {
    public final ChapterListPresenter2 presenter;

    public TestJsonObserver(ChapterListPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            // string() reads the whole body, and it can be called only once.
            String str = body.string();
            UserPremenuBean bean = ChapterListPresenter2.getDataModel(presenter).gson.fromJson(str, UserPremenuBean.class);
            // A status of 300 skips the update, so allQz keeps its previous value.
            if (bean.getStatus() != 300) {
                presenter.allQz = bean.getData().getTestJson(ChapterListPresenter2.getCurrentPage(presenter));

                ChapterListPresenter2.getActivity(presenter).setCallback(presenter.allQz);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAGQQSHAR", e.toString());

        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGQQSHAR", e.toString());

    }

    @Override
    public void onComplete() {

    }
}
