package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Handles the clear-all-questions response; the toast shows whenever a body arrives, whatever its
 * content.
 */
public class ClearAllQuestionsObserver implements Observer<ResponseBody> {

    public final ChapterListPresenter2 presenter;

    public ClearAllQuestionsObserver(ChapterListPresenter2 presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The parsed map is not used; reading the body only has to succeed for the toast to
            // show.
            Map<String, Object> netBackBean = ChapterListPresenter2.getDataModel(presenter).gson.fromJson(responseBody.string(), Map.class);
            Toast.makeText(ChapterListPresenter2.getActivity(presenter), "所有试题已经清空完成", Toast.LENGTH_SHORT).show();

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

    @Override
    public void onSubscribe(Disposable d) {

    }
}
