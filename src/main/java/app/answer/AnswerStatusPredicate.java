/*
 * Stream predicate that passes a UserAnswerIteamBean only when its status is exactly 200.
 */
package app.answer;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.functions.Predicate;

public final class AnswerStatusPredicate implements Predicate<UserAnswerIteamBean> {

  public AnswerStatusPredicate() {}

  @Override public boolean test(UserAnswerIteamBean answer) throws Exception {
    return answer.getStatus() == 200;
  }
}
