/*
 * Wraps each incoming IsBindPhone in Observable.just, so a flatMap using it passes values through
 * unchanged. apply does not consult the stored presenter.
 */
package app.presenter;

import com.norvetec.baodian.entity.IsBindPhone;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PhoneJustMapper implements Function<IsBindPhone, ObservableSource<IsBindPhone>> {

    public final PhoneBindPresenter presenter;

    public PhoneJustMapper(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<IsBindPhone> apply(IsBindPhone given) throws Exception {
        return Observable.just(given);
    }
}
