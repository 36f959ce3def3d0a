package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Handles the clear-all-questions response: a toast says the questions were cleared, or shows the
 * server's message when the status is not 200.
 */
public class ClearAllQuestionsObserver implements Observer<ResponseBody> {

    public final ChapterListPresenter2 presenter;

    public ClearAllQuestionsObserver(ChapterListPresenter2 presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // Gson reads the status as a Double, for example 200.0; any other status shows the
            // server's message.
            Map<String, Object> netBackBean = ChapterListPresenter2.getDataModel(presenter).gson.fromJson(responseBody.string(), Map.class);
            if (Double.valueOf(netBackBean.get("status").toString()).intValue() == 200) {
                Toast.makeText(ChapterListPresenter2.getActivity(presenter), "所有试题已经清空完成", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ChapterListPresenter2.getActivity(presenter), netBackBean.get("msg").toString(), Toast.LENGTH_SHORT).show();
            }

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
