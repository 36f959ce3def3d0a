/*
 * Forwards answer-sheet requests to the inherited httpUtils client and returns each Observable
 * unchanged with no scheduler set, so callers pick the subscribe and observe threads;
 * submitAnswerSheet and saveAnswerSheet both reach overloads of setUserAnsertSJ, one taking a
 * prepared map and one taking separate fields.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VolumeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class AnswerPresenter2 extends BaseVideoModel {
    public AnswerPresenter2(Activity activity) {
        super(activity);
    }

    public Observable<VolumeBean> getAnswerCount(Map<String, Object> map) {
        return httpUtils.getUserAnswerNum(map);
    }

    public Observable<ResponseBody> submitAnswerSheet(Map<String, Object> map) {
        return httpUtils.setUserAnsertSJ(map);
    }

    public Observable<ResponseBody> saveAnswerSheet(int userID, String kk, String saveAnswerStr, String topBarToTime) {
        return httpUtils.setUserAnsertSJ(userID, kk, saveAnswerStr, topBarToTime);
    }
}
