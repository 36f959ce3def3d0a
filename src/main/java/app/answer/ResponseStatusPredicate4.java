/*
 * Keeps response maps whose Double "status" has an int value of exactly 200.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusPredicate4 implements Predicate<Map> {

  public ResponseStatusPredicate4() {}

  @Override public boolean test(Map response) throws Exception {
    return ((Double) response.get("status")).intValue() == 200;
  }
}
