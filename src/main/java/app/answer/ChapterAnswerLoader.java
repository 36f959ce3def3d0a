/*
 * Maps a user's last-answered record to a stream that fetches the chapter paper and turns it into
 * the answer-page result map. The repository and request parameters drive the fetch. The context,
 * mode and login store are read back by ChapterAnswerZipper through this loader.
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

public final class ChapterAnswerLoader
        implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {
    public final AnswerPageContract.AnswerRecordModel repository;
    public final Map params;
    public final Context context;
    public final int mode;
    public final UserManager sheetCache;

    public ChapterAnswerLoader(AnswerPageContract.AnswerRecordModel repository, Map params, Context context, int mode, UserManager sheetCache) {
        this.repository = repository;
        this.params = params;
        this.context = context;
        this.mode = mode;
        this.sheetCache = sheetCache;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(UserAnswerIteamBean bean) throws Exception {
        // The request runs on the IO scheduler; if RepositoryStatusFilter drops a non-200
        // response, zip gets no pair and completes without emitting.
        return Observable.zip(Observable.just(bean), repository.requestComment(params).subscribeOn(Schedulers.io()).filter(new RepositoryStatusFilter(this)), new ChapterAnswerZipper(this));
    }
}
