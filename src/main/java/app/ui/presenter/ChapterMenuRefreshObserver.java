/*
 * The chapter menu JSON of a good reply is parsed with the model's Gson, wrapped in a root node
 * and fed to ChapterChildConsumer. A non-200 status is dropped without any message. A failure in
 * the consumer is routed into onError, which only hides the activity's loading view.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the grab points' chapter menu again after RobPointsPresenter.refreshData reloaded it,
 * through the same consumer as the first load (without new statistics).
 */
public class ChapterMenuRefreshObserver implements Observer<Chapter_List_Bean> {

    public final RobPointsPresenter presenter;

    public ChapterMenuRefreshObserver(RobPointsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Chapter_List_Bean bean) {
        if (bean.getStatus() != 200) {
            return;
        }
        Chapter_Classa_List_Bean menu = RobPointsPresenter.getModel(presenter).gson
                .fromJson(bean.getData().getChapterMenuJson(), Chapter_Classa_List_Bean.class);
        try {
            // Only the children of the wrapper come from the reply; the other constructor
            // arguments are fixed values.
            new ChapterChildConsumer(presenter).accept(
                    new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", menu.getChilds(), 0));
        } catch (Exception e) {
            // Calling onError directly reuses its handling, so a failing consumer still clears the
            // loading view.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        RobPointsPresenter.getActivity(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
    }
}
