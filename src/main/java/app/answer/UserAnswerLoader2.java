/*
 * Maps a user's last-answered record to a stream that fetches the paper summary and turns it into
 * the answer-page result map through AnswerZipper2. The repository and params drive the fetch. The
 * context, mode and login store are read back by the zipper through this loader.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class UserAnswerLoader2
        implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {
    public final AnswerPageContract.AnswerRecordModel repository;
    public final Map params;
    public final Context context;
    public final int mode;
    public final UserManager sheetCache;

    public UserAnswerLoader2(AnswerPageContract.AnswerRecordModel repository, Map params, Context context, int mode, UserManager sheetCache) {
        this.repository = repository;
        this.params = params;
        this.context = context;
        this.mode = mode;
        this.sheetCache = sheetCache;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(UserAnswerIteamBean bean) throws Exception {
        // The fetch runs on the IO scheduler; a non-200 response is dropped by
        // ChapterStatusFilter, leaving zip with no pair, so it completes without emitting.
        return Observable.zip(Observable.just(bean), repository.requestSummary(params).subscribeOn(Schedulers.io()).filter(new ChapterStatusFilter(this)), new AnswerZipper2(this));
    }
}
