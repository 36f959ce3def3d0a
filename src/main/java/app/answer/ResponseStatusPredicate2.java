/*
 * Keeps a response map only when its Double "status", truncated to int, equals 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusPredicate2 implements Predicate<Map> {

  public ResponseStatusPredicate2() {}

  @Override public boolean test(Map response) throws Exception {
    return ((Double) response.get("status")).intValue() == 200;
  }
}
