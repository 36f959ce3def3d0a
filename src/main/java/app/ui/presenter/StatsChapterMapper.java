/*
 * Pairs one statistics response with a chapter menu request. The menu stream is filtered by
 * ChapterStatusPredicate and zipped with the statistics bean by ChapterMenuCombiner, yielding
 * chapter nodes for the consumer in RobPointsPresenter.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class StatsChapterMapper implements Function<UserStasticsTopicBean, ObservableSource<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final RobPointsPresenter presenter;

    public StatsChapterMapper(RobPointsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Chapter_Classa_List_Bean.ChildsBeanXX> apply(final UserStasticsTopicBean bean) throws Exception {
        // Zipping with a one-item just source emits at most one result, pairing the statistics
        // with the first menu item that passes the filter.
        return Observable.zip(Observable.just(bean), RobPointsPresenter.getModel(presenter).loadChapterMenu(RobPointsPresenter.getModel(presenter).getAppEName())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .filter(new ChapterStatusPredicate(this)), new ChapterMenuCombiner(this));
    }
}
