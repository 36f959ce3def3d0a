/*
 * Maps the sprint-package response to one Boolean. The result is true only when the bean is
 * non-null, status is 200, data is present and hasFree equals 1. The checks short-circuit in that
 * order, so a null bean or null data gives false instead of an exception.
 */
package app.presenter;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class HasFreeTestMapper implements Function<SprintPackageInfoBean, Observable<Boolean>> {
    public final ChapterMenuPresenter repository;

    public HasFreeTestMapper(ChapterMenuPresenter repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> apply(SprintPackageInfoBean bean) throws Exception {
        Map<String, Object> kkMap = new HashMap<>();
        boolean lastResult = bean != null
                && bean.getStatus() == 200
                && bean.getData() != null
                && 1 == (bean.getData().getHasFree());
        return Observable.just(lastResult);
    }
}
