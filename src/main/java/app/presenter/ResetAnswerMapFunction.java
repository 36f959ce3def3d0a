package app.presenter;

import c.l.b.j_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

public class ResetAnswerMapFunction implements Function<ResponseBody, ObservableSource<Map>> {
    public final ProgressPresenter uaSource;

    public ResetAnswerMapFunction(ProgressPresenter uaSource) {
        this.uaSource = uaSource;
    }

    @Override
    public ObservableSource<Map> apply(ResponseBody responseBody) throws Exception {
        return Observable.just(new j_2().a(responseBody.string(), Map.class));
    }
}
