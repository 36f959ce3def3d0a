/*
 * Passes a response map only when its Double status truncates to 200; a missing status throws.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusFilter2 implements Predicate<Map> {
    public ResponseStatusFilter2() {
    }

    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
