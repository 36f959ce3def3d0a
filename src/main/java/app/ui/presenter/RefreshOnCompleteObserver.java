/*
 * Reloads the study plan for the presenter's current book id and name when the observed Boolean
 * stream completes. Emitted values and errors are ignored, so a stream that ends in error triggers
 * no reload.
 */
package app.ui.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RefreshOnCompleteObserver implements Observer<Boolean> {

    public final PlanPositionListener owner;

    public RefreshOnCompleteObserver(PlanPositionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.presenter.loadPlan(StudyPlanPresenter.getBookId(owner.presenter), StudyPlanPresenter.getBookName(owner.presenter));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
