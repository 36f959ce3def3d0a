/*
 * Accepts a response map only if its status, a Double, truncates to 200; without a status it
 * throws.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class StatusOkChecker implements Predicate<Map> {
    public StatusOkChecker() {
    }

    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
