/*
 * Parses a response body into UserPremenuBean using the model's Gson. Unless the status is 300, it
 * takes the test data for the presenter's selected type, stores it as chapterInfo and passes it to
 * the activity.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.UserPremenuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class PremenuObserver implements Observer<ResponseBody> {
    public final ChapterExercisePresenter presenter;

    public PremenuObserver(ChapterExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads the whole body, which OkHttp allows only once; a read failure is
            // caught below and only printed.
            String resultData = responseBody.string();

            UserPremenuBean userPremenuBean = ChapterExercisePresenter.getModel(presenter).gson.fromJson(resultData, UserPremenuBean.class);

            if (userPremenuBean.getStatus() == 300) {

            } else {
                presenter.chapterInfo = userPremenuBean.getData().getTestJson(ChapterExercisePresenter.getSelectedType(presenter));
                ChapterExercisePresenter.getActivity(presenter).setSharedData(presenter.chapterInfo);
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
}
