/*
 * Keeps response maps whose Double status truncates to 200, so 200.0 passes and 404.0 fails.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 成功与否，判断状态
 */
public final class OkStatusPredicate implements Predicate<Map> {
    @Override public boolean test(final Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
