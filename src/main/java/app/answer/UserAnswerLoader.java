/*
 * RxJava flatMap step for video tests: it takes the user's saved answer bean and pairs it with the
 * paper requested from url with params. The paper request runs on the IO scheduler and must pass
 * RepoStatusPredicate before AnswerSheetMerger joins both parts into the map the answer page is
 * built from. Both helpers are handed this loader, so its fields are their inputs.
 */
package app.answer;

import android.content.Context;

import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Pairs the user's last position with the paper loaded from url (video tests), run on the IO
 * scheduler; AnswerSheetMerger builds the answer sheet from the two.
 */
public final class UserAnswerLoader
        implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {
    public final AnswerPageContract.AnswerRecordModel repository;
    public final String url;
    public final Map params;
    public final Context activity;
    public final int position;
    public final UserManager scheduler;

    public UserAnswerLoader(AnswerPageContract.AnswerRecordModel repository, String url, Map params, Context activity, int position, UserManager scheduler) {
        this.repository = repository;
        this.url = url;
        this.params = params;
        this.activity = activity;
        this.position = position;
        this.scheduler = scheduler;
    }

    /**
     * Observable.just emits the bean once, so zip yields at most one merged map, even if the
     * request emits more than once.
     */
    @Override
    public ObservableSource<Map<String, Object>> apply(UserAnswerIteamBean bean) throws Exception {
        // A non-200 paper response is filtered out, so zip then emits nothing.
        return Observable.zip(Observable.just(bean),
                repository.requestRecord(url, params).subscribeOn(Schedulers.io()).filter(new RepoStatusPredicate(this)),
                new AnswerSheetMerger(this));
    }
}
