/*
 * Reads the Data entry of the signing response as a string; a response without Data completes
 * empty, ending the payment chain with neither result nor error.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class PayDataExtractor2 implements Function<Map, ObservableSource<String>> {
    public final DefendPayPresenter pay;

    public PayDataExtractor2(DefendPayPresenter pay) {
        this.pay = pay;
    }

    @Override
    public ObservableSource<String> apply(Map dataMap) throws Exception {
        if (dataMap.containsKey("Data")) return Observable.just((String) dataMap.get("Data"));
        return Observable.empty();
    }
}
