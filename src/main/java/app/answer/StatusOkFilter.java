/*
 * Lets a response map through only when its Double status truncates to 200; a missing status
 * throws.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class StatusOkFilter implements Predicate<Map> {
    public StatusOkFilter() {
    }

    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
