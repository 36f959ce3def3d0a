/*
 * Observer that only checks the server's answer map for success and logs otherwise. It updates no
 * UI and holds the owning presenter only as a reference.
 */
package app.presenter;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

/**
 * The answer of saving a study plan assessment (AnswerSubmitPresenter.submitAnswers), on the io
 * thread: nothing on screen waits for it, a refusal or a failure is logged.
 */
public class StudyPlanAnswerObserver implements Observer<Map> {
    public final AnswerSubmitPresenter owner;

    public StudyPlanAnswerObserver(AnswerSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map answer) {
        Object status = answer.get("status");
        // A status parsed as 200.0 still passes through intValue, while a missing or text status
        // counts as refused.
        if (!(status instanceof Number) || ((Number) status).intValue() != 200) {
            Logger.error("测评答案保存失败: " + answer.get("msg"));
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.error("测评答案保存失败: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
