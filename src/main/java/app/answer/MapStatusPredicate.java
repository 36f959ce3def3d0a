/*
 * Passes a response map only when its status, stored as a Double, truncates to 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 成功与否，判断状态
 */
public final class MapStatusPredicate implements Predicate<Map> {
    @Override public boolean test(final Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
