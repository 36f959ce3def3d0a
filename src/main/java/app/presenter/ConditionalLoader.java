/*
 * Picks the sprint configuration request when the flag is true and an empty map otherwise, so the
 * zip in DaysPlanFunction always receives one item from this side.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class ConditionalLoader implements Function<Boolean, ObservableSource<Map<String, Object>>> {
    public final DaysPlanFunction owner;

    public ConditionalLoader(DaysPlanFunction planFunction) {
        this.owner = planFunction;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            return StudyPlanPresenter.requestSprintConfig(owner.repository);
        }
        // Emitting an empty map rather than no item lets Observable.zip pair it with the day-plan
        // list and still emit.
        return Observable.just(new HashMap());
    }
}
