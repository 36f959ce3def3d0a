/*
 * Passes a response map only when its status, cast to Double and truncated, is 200; a missing
 * status throws.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class ChapterStatusFilter implements Predicate<Map> {
    public final UserAnswerLoader2 loader;

    public ChapterStatusFilter(UserAnswerLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
