/*
 * Logs each stage of a NetBackBean request made for the result card: the subscription, the
 * response text and the error message. It changes no state and shows nothing to the user.
 */
package app.ui.presenter;

import app.log.Logger;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReadOverLogObserver implements Observer<NetBackBean> {

    public final ResultCardPresenter presenter;

    public ReadOverLogObserver(ResultCardPresenter resultCardPresenter) {
        this.presenter = resultCardPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Logger.log("-&&&-saveonSubscribeReadOverPresenter--");

    }

    @Override
    public void onNext(NetBackBean netBackBean) {
        Logger.log("-&&&-saveReadOverPresenter--" + netBackBean.toString());
    }

    @Override
    public void onError(Throwable e) {
        // getMessage can be null, in which case the concatenation logs the text null.
        Logger.log("-&&&-onError--" + e.getMessage());

    }

    @Override
    public void onComplete() {

    }
}
