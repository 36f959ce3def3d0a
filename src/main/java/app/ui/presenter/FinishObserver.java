package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Closes the study plan screen when the request completes; onNext is ignored and onError dismisses the loading indicator.
 */
public class FinishObserver implements Observer<Map> {
    public final StudyPlanPresenter presenter;

    public FinishObserver(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map bean) {

    }

    /**
     * On error the loading indicator is dismissed and the screen remains open.
     */
    @Override
    public void onError(Throwable e) {
        StudyPlanPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {
        StudyPlanPresenter.getActivity(presenter).dismissLoading();
        StudyPlanPresenter.getActivity(presenter).finish();
    }
}
