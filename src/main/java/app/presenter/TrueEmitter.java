/*
 * Ignores the incoming map and emits a single true, so a flatMap using it continues once per
 * upstream item whatever that item contains.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class TrueEmitter implements Function<Map, ObservableSource<Boolean>> {

    public final StudyPlanPresenter repository;

    public TrueEmitter(StudyPlanPresenter presenter) {
        this.repository = presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(Map map) throws Exception {
        return Observable.just(true);
    }
}
