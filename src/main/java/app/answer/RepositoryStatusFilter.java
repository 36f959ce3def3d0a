/*
 * Keeps a chapter response only when its Double status truncates to 200, so 200.0 passes and 404.0
 * does not; a missing status throws.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class RepositoryStatusFilter implements Predicate<Map> {
    public final ChapterAnswerLoader loader;

    public RepositoryStatusFilter(ChapterAnswerLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean test(Map map) throws Exception {
        return ((Double) map.get("status")).intValue() == 200;
    }
}
