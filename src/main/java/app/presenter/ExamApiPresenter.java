/*
 * Builds its own Retrofit service from CommonHttpUtils and exposes one method per exam endpoint.
 * Each method passes a full URL and the caller's parameters straight to the matching interface
 * method. None of these Observables sets subscribeOn or observeOn here, so the subscriber decides
 * the threading. Some interface methods serve two endpoints each: commitSuiAnswer and
 * saveReadOver.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ExamApiPresenter extends BaseVideoModel {

    public RetrofitCommonApiInterfaces api;

    public ExamApiPresenter(Activity activity) {
        super(activity);
        // A new CommonHttpUtils is made for each presenter, and only the service created from its
        // Retrofit instance is kept, in api.
        CommonHttpUtils hUtils = new CommonHttpUtils(activity);

        api = hUtils.getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public Observable<NetBackBean> updateUserReplys(Map<String, Object> subValue) {
        return api.commitSuiAnswer("https://answer.example/api/exam/updateUserReplys", subValue);
    }

    public Observable<NetBackBean> saveAnswer(Map<String, Object> subValue) {
        return api.commitSuiAnswer("https://exam.example/api/newplan/saveanswer", subValue);
    }

    public Observable<Map> addSimulationReplys(Map<String, Object> params) {
        return api.setUserDone("https://answer.example/api/answer/addSimulationReplys",params);
    }

    public Observable<NetBackBean> updateChapterHistory(Map<String, Object> subValue) {
        return api.saveReadOver("https://exam.example/api/chapterHistory/updateChapterHistory", subValue);
    }

    public Observable<NetBackBean> updateChapters(Map<String, Object> subValue) {
        return api.saveReadOver("https://exam.example/api/newplan/updateChapters", subValue);
    }

    /**
     * userID, koid and ip go as separate arguments rather than a map, and the raw ResponseBody
     * comes back.
     */
    public Observable<ResponseBody> scoreAlter(String userID, int koid, String ip) {
        return api.ScoreAlte("https://activity.example/api/score/alter", userID, koid, ip);
    }
}
