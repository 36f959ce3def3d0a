/*
 * Filter that keeps a UserAnswerIteamBean only when getStatus() returns 200.
 */
package app.answer;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.functions.Predicate;

public final class AnswerStatusPredicate2 implements Predicate<UserAnswerIteamBean> {

  public AnswerStatusPredicate2() {}

  @Override public boolean test(UserAnswerIteamBean answer) throws Exception {
    return answer.getStatus() == 200;
  }
}
