/*
 * Stateless predicate that keeps a response map only when its Double "status" truncates to 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusPredicate implements Predicate<Map> {
    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
