package app.ui.presenter;

import app.presenter.RedDotPresenter;

import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the update log through RedDotPresenter and hands the result to the activity.
 */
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
        // No error consumer is given, so a failed request goes to the global RxJava error handler
        // instead of the screen.
        Disposable disposable = repository.loadRedDot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoHitConsumer(this));
        compositeDisposable.add(disposable);
    }
}
