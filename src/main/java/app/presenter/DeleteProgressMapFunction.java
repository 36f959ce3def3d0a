/*
 * Turns the raw response of the delete-video-progress request into a generic Map by parsing the
 * whole body text with a new Gson instance.
 */
package app.presenter;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

public class DeleteProgressMapFunction implements Function<ResponseBody, ObservableSource<Map>> {
    public final ProgressPresenter uaSource;

    public DeleteProgressMapFunction(ProgressPresenter uaSource) {
        this.uaSource = uaSource;
    }

    @Override
    public ObservableSource<Map> apply(ResponseBody responseBody) throws Exception {
        // string() reads the whole body. Gson decodes JSON numbers in a Map as Double, so a status
        // of 200 reads back as 200.0.
        return Observable.just(new Gson().fromJson(responseBody.string(), Map.class));
    }
}
