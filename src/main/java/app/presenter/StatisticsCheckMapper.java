/*
 * Emits true when the map has a non-empty list under "data". It emits false for a null map, a
 * missing or null "data" entry, or an empty list. The cast is unchecked, so a "data" value of
 * another type throws ClassCastException.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class StatisticsCheckMapper implements Function<Map<String, Object>, ObservableSource<Boolean>> {
    public final CoursePayPresenter statisticsRepository;

    public StatisticsCheckMapper(CoursePayPresenter statisticsRepository) {
        this.statisticsRepository = statisticsRepository;
    }

    @Override
    public ObservableSource<Boolean> apply(Map<String, Object> accept) throws Exception {
        if (accept != null) {
            List<Map<String, Object>> kk = (List<Map<String, Object>>) accept.get("data");
            if (kk != null && kk.size() > 0) {
                return Observable.just(true);
            } else {
                return Observable.just(false);
            }
        } else {
            return Observable.just(false);
        }
    }
}
