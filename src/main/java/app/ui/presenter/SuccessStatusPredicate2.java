/*
 * RxJava predicate that lets a NetBackBean through only when its status equals 200, so every other
 * status is filtered out of the stream.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Predicate;

public class SuccessStatusPredicate2 implements Predicate<NetBackBean> {

    public final ResultCardPresenter presenter;

    public SuccessStatusPredicate2(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(NetBackBean t) throws Exception {
        return t.getStatus() == 200;
    }
}
