/*
 * Keeps a user answer record only when getStatus returns 200; a null record throws
 * NullPointerException.
 */
package app.answer;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.functions.Predicate;

public final class SuccessStatusPredicate2 implements Predicate<UserAnswerIteamBean> {
    @Override
    public boolean test(UserAnswerIteamBean v) throws Exception {
        return v.getStatus() == 200;
    }
}
