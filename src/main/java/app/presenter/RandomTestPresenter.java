package app.presenter;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.UserRandomRealBean;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class RandomTestPresenter extends BaseVideoModel {

    public Random_test_Activity activity7;

    public RandomTestPresenter(Random_test_Activity activity7) {
        super(activity7);
        this.activity7 = activity7;
    }

    public Observable<UserRandomRealBean> getRandomRule(int examName, int type) {
        return httpUtils.getUserRandoRuel(examName, type);
    }

    public Observable<StartExaminationBean> startExamination(int examName, String paperMenus) {
        return httpUtils.startUserExamination(examName, paperMenus);
    }

    public Observable<ResponseBody> setAnswerSubmit(int examName, String useTime, String strKeys, String total) {
        return httpUtils.setUserAnsertSJ(examName, useTime, strKeys, total);
    }

}
