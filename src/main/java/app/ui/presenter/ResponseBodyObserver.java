/*
 * Decides the presenter's selected type from a raw HTTP response and then moves on to the
 * signature request. The body is read once as text and parsed into a map with the model's Gson.
 * Type 1 is chosen when the map contains a key equal to the model's getAppEName value, otherwise
 * type 0.
 */
package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResponseBodyObserver implements Observer<ResponseBody> {

    public final ChapterExercisePresenter presenter;

    public ResponseBodyObserver(ChapterExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            // ResponseBody.string() consumes the body, so it can be read only this once.
            String response = value.string();
            Map<String, ?> map = ChapterExercisePresenter.getModel(presenter).gson.fromJson(response, Map.class);
            if (map != null && map.containsKey(ChapterExercisePresenter.getModel(presenter).getAppEName())) {
                ChapterExercisePresenter.setSelectedType(presenter, 1);
            } else {
                ChapterExercisePresenter.setSelectedType(presenter, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when reading the body failed, in which case the selected type is left
        // unchanged. onError does nothing, so a failed request never reaches this call.
        presenter.requestSignature();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
