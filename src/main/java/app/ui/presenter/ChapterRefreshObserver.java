/*
 * Observer for a share commit result: when the emitted value is true, it replaces the presenter's
 * items with the chapter list held by NewChapterMainBean and redraws the adapter; false, errors
 * and completion change nothing.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NewChapterMainBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChapterRefreshObserver implements Observer<Boolean> {

    public final PracticeLevelPresenter presenter;

    public ChapterRefreshObserver(PracticeLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean shouldRefresh) {
        if (shouldRefresh) {
            // Clearing first keeps the list from holding old and new chapters together.
            PracticeLevelPresenter.getItems(presenter).clear();
            PracticeLevelPresenter.getItems(presenter).addAll(NewChapterMainBean.getInstance().getChapterList());
            PracticeLevelPresenter.getAdapter(presenter).notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
