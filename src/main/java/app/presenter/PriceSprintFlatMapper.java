/*
 * flatMap step that decides whether a PriceListBean needs sprint package data. The sprint config
 * is requested only when the bean's version JSON mentions hasSprintPackage or hasBetExam and the
 * user's subject type is 1 or 2. The reply is then zipped into the bean through
 * PriceSprintCombiner. In every other case with a non-null bean, the bean passes through
 * unchanged.
 */
package app.presenter;

import app.util.UserManager;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PriceSprintFlatMapper implements Function<PriceListBean, ObservableSource<PriceListBean>> {
    public final CoursePayPresenter owner;

    public PriceSprintFlatMapper(CoursePayPresenter cp) {
        owner = cp;
    }

    @Override
    public ObservableSource<PriceListBean> apply(PriceListBean bean) throws Exception {
        // contains is a plain substring test on the raw JSON text, so the key only has to appear.
        // For example, "hasBetExam":false still matches.
        if (bean != null && (bean.getVerJson().contains("hasSprintPackage") || bean.getVerJson().contains("hasBetExam"))) {
            int subjectVersionCode = UserManager.getInstance().getSubjectType();
            // sprint package info is only requested for subject types 1 and 2
            if (subjectVersionCode == 1 || subjectVersionCode == 2) {
                Map<String, String> param = new HashMap<>();
                // The request carries the current user's app name, not the app name inside the
                // bean.
                param.put("appEName", UserManager.getInstance().getAppEName());
                // just(bean) emits once, so the zip yields a single enriched bean.
                return Observable.zip(Observable.just(bean),
                        owner.getNetWorkManager()
                                .getSprintPackageInfoTwo(
                                        "https://activity.service.example/api/research/getSprintConfig",
                                        param)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()),
                        new PriceSprintCombiner(this));
            } else {
                return Observable.just(bean);
            }
        } else if (bean != null) {
            return Observable.just(bean);
        }
        return null;
    }
}
