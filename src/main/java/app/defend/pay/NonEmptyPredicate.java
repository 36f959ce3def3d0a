/*
 * Filter in createWeixinPay that drops null or empty sign strings, so no unified order is posted
 * without one.
 */
package app.defend.pay;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.functions.Predicate;

public class NonEmptyPredicate implements Predicate<String> {
    public final DefendPayPresenter pay;

    public NonEmptyPredicate(DefendPayPresenter pay) {
        this.pay = pay;
    }

    @Override
    public boolean test(String s) throws Exception {
        return !StringUtils.isEmpty(s);
    }
}
