/*
 * Reads a whole OkHttp response body into a string and emits it as a single item.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class ResponseBodyToString implements Function<ResponseBody, ObservableSource<String>>{

    public final DefendPayPresenter repository;

    public ResponseBodyToString(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }

    @Override
    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
        // string() reads the body to the end and closes it, so the body can be read only once.
        return Observable.just(responseBody.string());
    }
}
