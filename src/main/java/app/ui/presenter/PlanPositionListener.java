/*
 * Abstract base for study-plan callbacks; when a task finishes it downloads that plan's test and
 * hands the result to a refresh observer.
 */
package app.ui.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点击学习计划事件监听
 */
public abstract class PlanPositionListener implements StudyPlanPresenter.PositionCallback {
    public final StudyPlanPresenter presenter;

    public PlanPositionListener(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Requests the plan test for the given position and the presenter's book id on an io thread,
     * and RefreshOnCompleteObserver receives the result on the main thread.
     */
    @Override
    public void onTaskFinished(int position) {
        presenter.planRepository.downloadPlanTest(position,
                StudyPlanPresenter.getBookId(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshOnCompleteObserver(this));
    }
}
