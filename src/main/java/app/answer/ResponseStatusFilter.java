/*
 * Lets a response map through only when its "status" value, a Double, truncates to 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class ResponseStatusFilter implements Predicate<Map> {
    public final AnswerZipper dataSource;

    public ResponseStatusFilter(AnswerZipper dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public boolean test(Map map) throws Exception {
        // intValue truncates, so 200.0 and 200.9 both pass; a missing status throws
        // NullPointerException.
        return ((Double) map.get("status")).intValue() == 200;
    }
}
