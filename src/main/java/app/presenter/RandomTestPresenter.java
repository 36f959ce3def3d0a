/*
 * Wraps the three requests of the random mock exam: fetching the paper rule, starting an exam for
 * the chosen paper menus, and submitting answers with the time used and the total. Each returns
 * the raw stream from httpUtils with no schedulers set.
 */
package app.presenter;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class RandomTestPresenter extends BaseVideoModel {

    /**
     * Keeps the concrete activity type alongside the generic activity passed to the superclass, so
     * callers can reach members that exist only on that activity.
     */
    public Random_test_Activity randomTestActivity;

    public RandomTestPresenter(Random_test_Activity randomTestActivity) {
        super(randomTestActivity);
        this.randomTestActivity = randomTestActivity;
    }

    public Observable<UserRandomRealBean> getRandomRule(int examName, int type) {
        return httpUtils.getUserRandoRuel(examName, type);
    }

    public Observable<StartExaminationBean> startExamination(int examName, String paperMenus) {
        return httpUtils.startUserExamination(examName, paperMenus);
    }

    public Observable<ResponseBody> setAnswerSubmit(int examName, String useTime, String strKeys, String total) {
        // Every value except examName travels as a string, so formatting them is the caller's job.
        return httpUtils.setUserAnsertSJ(examName, useTime, strKeys, total);
    }

}
