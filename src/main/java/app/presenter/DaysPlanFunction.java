/*
 * Loads a day's study plan once the preceding response arrives, and pairs it with the sprint
 * package configuration when the user qualifies. The incoming ResponseBody is not read; it only
 * triggers the work. A boolean flag feeds ConditionalLoader, the plan list comes from the network
 * manager, and DaysPlanMerger, given this instance, combines the two results.
 */
package app.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

import app.util.UserManager;

public class DaysPlanFunction implements Function<ResponseBody, ObservableSource<DaysPlanListBean>> {
    public final StudyPlanPresenter repository;
    public final Map params;
    public final int planId;
    public final String planType;

    /**
     * The presenter, request params, plan id and plan type are kept so that the loader and merger
     * built from this instance can reach them.
     */
    public DaysPlanFunction(StudyPlanPresenter presenter, Map map, int i, String str) {
        this.repository = presenter;
        this.params = map;
        this.planId = i;
        this.planType = str;
    }

    @Override
    public ObservableSource<DaysPlanListBean> apply(ResponseBody responseBody) throws Exception {
        int type = UserManager.getInstance().getSubjectType();
        String fp = UserManager.getInstance().getFpPermission();
        // True only for subject type 1 or 2 with a non-empty permission string that contains
        // "SprintPackage" or "BetExam". For example, type 2 with "BetExam,X" gives true, and type
        // 3 gives false.
        Observable<Boolean> resultBoolObservable = Observable.just(Boolean.valueOf(((type == 1 || type == 2) &&
                (!StringUtils.isEmpty(fp) && (fp.contains("SprintPackage") || fp.contains("BetExam"))))))
                .subscribeOn(Schedulers.io());
        // zip emits once both sources have emitted, and an error from either source ends the
        // combined stream.
        return Observable.zip(
                resultBoolObservable
                        .observeOn(Schedulers.io())
                        .flatMap(new ConditionalLoader(this)),
                repository.getNetWorkManager().getDaysPlanList("https://exam-api.exam-app.example/api/newplan/daytask", params)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                new DaysPlanMerger(this));
    }
}
