/*
 * onNext takes a raw Map and checks every type before use, so a malformed reply falls through to
 * the toast instead of throwing. The loading view is dismissed in onComplete or onError, one of
 * which ends the stream.
 */
package app.ui.presenter;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The plan's distance answer (requestDistance): shows the days left to the exam
 * ({data: {days}}), or the refusal's message.
 */
public class PlanInfoObserver implements Observer<Map> {
    public final StudyPlanTimePresenter owner;

    public PlanInfoObserver(StudyPlanTimePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map answer) {
        Object status = answer.get("status");
        Object data = answer.get("data");
        // Any Number type is accepted, so days arriving as 42.0 still shows 42. A status of 200
        // without a numeric days value shows msg instead.
        if (status instanceof Number && ((Number) status).intValue() == 200 && data instanceof Map
                && ((Map) data).get("days") instanceof Number) {
            StudyPlanTimePresenter.getActivity(owner).showDistance(((Number) ((Map) data).get("days")).intValue());
        } else {
            // A missing msg is shown as the text null.
            StudyPlanTimePresenter.getActivity(owner).showToast(String.valueOf(answer.get("msg")));
        }
    }

    @Override
    public void onError(Throwable e) {
        StudyPlanTimePresenter.getActivity(owner).dismissLoading();
        StudyPlanTimePresenter.getActivity(owner).showToast("获取计划信息失败，请稍后再试");
    }

    @Override
    public void onComplete() {
        StudyPlanTimePresenter.getActivity(owner).dismissLoading();
    }
}
