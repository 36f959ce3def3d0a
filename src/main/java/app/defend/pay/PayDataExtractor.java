/*
 * Emits the data map from a response whose status is 200, and nothing for any other status.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class PayDataExtractor implements Function<Map,ObservableSource<Map>>{

    public final DefendPayPresenter repository;

    public PayDataExtractor(DefendPayPresenter payActivityRepository) {
        this.repository = payActivityRepository;
    }

    @Override
    public ObservableSource<Map> apply(Map map) throws Exception {
        // status must be a Double, as numbers are in an untyped parsed map; a missing status
        // throws on unboxing.
        if (((double) map.get("status")) == 200) {
            return Observable.just((Map) map.get("data"));
        }
        return Observable.empty();
    }
}
