/*
 * Logs each network reply and any error. Only when the stream completes does it ask the presenter
 * to request the score, so a failed stream never triggers the score fetch.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

public class NetBackObserver implements Observer<NetBackBean> {
    public final MeasurementPresenter presenter;

    public NetBackObserver(MeasurementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(NetBackBean value) {
        Logger.log(value.toString());
    }

    @Override
    public void onComplete() {
        // Runs once after the last onNext, never after onError.
        MeasurementPresenter.requestCptScore(presenter);

    }

    @Override
    public void onError(Throwable e) {
        // getMessage() can be null, so it is logged through String.valueOf().
        Logger.log(String.valueOf(e.getMessage()));
    }


}
