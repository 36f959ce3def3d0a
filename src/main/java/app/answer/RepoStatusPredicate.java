/*
 * Accepts a response map only when its Double status truncates to 200; a missing status throws
 * NullPointerException on unboxing rather than returning false.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 成功与否，判断状态
 */
public class RepoStatusPredicate implements Predicate<Map> {
    public final UserAnswerLoader repo;

    public RepoStatusPredicate(final UserAnswerLoader repo) {
        this.repo = repo;
    }

    @Override public boolean test(final Map stringObjectMap) throws Exception {
        return ((Double) stringObjectMap.get("status")).intValue() == 200;
    }
}
