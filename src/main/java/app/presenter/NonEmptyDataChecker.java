/*
 * Flat-map step that emits true only when the map's "data" entry is a non-empty List; a null map,
 * or a missing, null or empty "data" list, emits false.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class NonEmptyDataChecker implements Function<Map<String, Object>, ObservableSource<Boolean>> {
    public final CoursePayPresenter source;

    public NonEmptyDataChecker(CoursePayPresenter source) {
        this.source = source;
    }

    @Override
    public ObservableSource<Boolean> apply(Map<String, Object> map) throws Exception {
        if (map != null) {
            // If "data" holds something other than a List, this cast throws, and the stream fails.
            List dataBeanList = (List) map.get("data");
            if (dataBeanList != null) {
                if (dataBeanList.size()>0){
                    return  Observable.just(true);
                }
            }
        }

        return Observable.just(false);
    }
}
