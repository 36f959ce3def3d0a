/*
 * Starts the chapter-menu load once the user's item-bank response arrives. It derives a numeric
 * test type from that body and saves it in NewChapterMainBean. It then starts five sources in
 * parallel: the menu, statistics, sharing and pre-menu requests and the free-test check, and zips
 * them with the type into six inputs. ChapterMenuCombiner builds the final chapter map from them,
 * reading this loader's testType string, repository and params.
 */
package app.presenter;

import app.util.UserManager;

import com.norvetec.baodian.entity.NewChapterMainBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TestMenuLoader implements Function<ResponseBody, ObservableSource<Map<String, Object>>> {
    public final ChapterMenuPresenter repository;
    /**
     * 题库类型
     */
    public final String testType;
    /**
     * Not used here; it reaches the tree builder through ChapterMenuCombiner.
     */
    public final Map params;

    public TestMenuLoader(ChapterMenuPresenter repository,
                          String testType,
                          Map params) {
        this.repository = repository;
        this.testType = testType;
        this.params = params;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(ResponseBody userItem) throws Exception {
        Map<String, Object> userIfo = new HashMap<>();
        userIfo.put("guid", UserManager.getInstance().getGuid());
        userIfo.put("appID", UserManager.getInstance().getAppID());
        userIfo.put("siginType", 1);
        String kk = userItem.string();
        // The type is 1 when the item-bank body contains the current appEName and 0 otherwise; a 1
        // makes the combiner read chapterName. string() consumes the body, so it is read once.
        // Inside this method the local int testType hides the field, which is why the ZJTest check
        // below uses this.testType.
        int testType = kk.contains(UserManager.getInstance().getAppEName()) ? 1 : 0;
        // Stored before the requests start so that other code, such as PreMenuMerger, can read it
        // from the singleton.
        NewChapterMainBean.getInstance().setTestType(testType);
        // Each request subscribes on io on its own, so they run concurrently. If any one fails,
        // the zip errors and no map is emitted.
        return Observable.zip(
                Observable.just(testType),
                repository.getNetWorkManager().postChapterNewLists("https://api.quizbank.example/api/chapterMenu/getChapterMenuX", UserManager.getInstance().getAppEName(), String.valueOf(testType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                //获取章节做题统计
                repository.getNetWorkManager().getUsetRightNums("https://api.quizbank.example/api/chapterMenu/getCptStatistics",
                        String.valueOf(UserManager.getInstance().getAppID()),
                        UserManager.getInstance().getGuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                repository.getNetWorkManager().yearsOfSharing("https://api.quizbank.example/api/chapterMenu/getShareChapter",
                        UserManager.getInstance().getAppID(),
                        UserManager.getInstance().getGuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                repository.getNetWorkManager().getPremenu("https://api.quizbank.example/api/test/getpremenu", userIfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Observable.just("ZJTest".equals(this.testType))
                        .flatMap(new FreeTestChecker(this)),
                new ChapterMenuCombiner(this));
    }
}
