/*
 * RxJava filter for map-shaped responses: the stream keeps only those that carry status 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Lets through only responses whose "status" is 200 (read as the Double of map-based JSON).
 */
public final class HttpStatusOkGate implements Predicate<Map> {
    /**
     * Held by the gate but not read by test().
     */
    public final AnswerLoadFunction loader;

    public HttpStatusOkGate(AnswerLoadFunction loader) {
        this.loader = loader;
    }

    @Override
    public boolean test(Map response) throws Exception {
        // intValue truncates, so 200.0 and 200.4 both pass. A missing status unboxes null and
        // throws, which sends the stream to onError.
        return ((Double) response.get("status")).intValue() == 200;
    }
}
