/*
 * Passes a user-answer record only when its status equals 200; any other status filters it out of
 * the stream.
 */
package app.answer;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.functions.Predicate;

public final class UserAnswerStatusChecker implements Predicate<UserAnswerIteamBean> {
    public UserAnswerStatusChecker() {
    }

    @Override
    public boolean test(UserAnswerIteamBean bean) throws Exception {
        return bean.getStatus() == 200;
    }
}
