/*
 * Handles the live-room lookup started by loadLiveList and chooses between loading course details
 * and switching to the review page.
 */
package app.live.presenter;

import com.norvetec.baodian.entity.LiveListShowBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LiveListShowObserver implements Observer<LiveListShowBean> {
    public final LiveListPresenter presenter;

    public LiveListShowObserver(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
    @Override
    public void onNext(LiveListShowBean listBean) {

        // A null onShow or an empty id list both lead to openReviewPage; only a non-empty id list
        // goes on to fetchLiveDetailsFor, whose observer later dismisses the loading.
        if (listBean.getData().getOnShow() != null) {
            List<Integer> classId = listBean.getData().getOnShow().getId();
            if (classId.size() > 0) {
                LiveListPresenter.fetchLiveDetailsFor(presenter,classId);
            }else {
                presenter.openReviewPage();
            }
        }else {
            presenter.openReviewPage();
        }
    }

    /**
     * A failed request dismisses the loading, as LiveDataObserver does.
     */
    @Override
    public void onError(Throwable e) {
        LiveListPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {

    }
}
