/*
 * Used in a flatMap to turn a NetBackBean into a one-item Observable of Boolean: true when its
 * status is exactly 200, false for any other status. A rejected response therefore continues the
 * stream as a value instead of ending it with an error.
 */
package app.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginResultFilter implements Function<NetBackBean, ObservableSource<Boolean>> {

    public final AnswerPresenter owner;

    public LoginResultFilter(AnswerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Boolean> apply(NetBackBean backBean) throws Exception {
        if (backBean.getStatus() == 200) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }
}
