/*
 * Loads the update log by requesting red-dot data from RedDotPresenter on the io scheduler and
 * delivering it on the main thread to VideoHitConsumer. A failure is only logged. Each call adds
 * its subscription to a CompositeDisposable held by this presenter.
 */
package app.ui.presenter;

import app.presenter.RedDotPresenter;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UpdateLogPresenter {

    public UpdateLogActivity activity;
    public RedDotPresenter repository;
    public CompositeDisposable compositeDisposable;

    public UpdateLogPresenter(UpdateLogActivity activity) {
        this.activity = activity;
        compositeDisposable = new CompositeDisposable();
        repository = new RedDotPresenter(this.activity);
    }

    public void loadUpdateLog() {
        // A failed request is handled by the error consumer below rather than the global RxJava
        // error handler.
        Disposable disposable = repository.loadRedDot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoHitConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("UpdateLogPresenter", "Failed to load update log", throwable);
                    }
                });
        // Repeated calls each add one more disposable to the same container.
        compositeDisposable.add(disposable);
    }
}
