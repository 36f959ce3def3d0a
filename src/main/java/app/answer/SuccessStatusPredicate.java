/*
 * Accepts a response map whose status is a Double truncating to 200, such as 200.0; other numeric
 * types throw ClassCastException.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 成功与否，判断状态
 */
public final class SuccessStatusPredicate implements Predicate<Map> {
    @Override public boolean test(final Map stringObjectMap) throws Exception {
        return ((Double) stringObjectMap.get("status")).intValue() == 200;
    }
}
