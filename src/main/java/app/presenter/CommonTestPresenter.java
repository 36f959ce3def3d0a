/*
 * Wraps the server calls for resetting and submitting tests. The reset endpoints go through a
 * Retrofit interface built in the constructor, while submissions and achievement checks go through
 * the inherited httpUtils. Each method returns its Observable with no schedulers applied, so
 * callers choose the threads and subscribe.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.CommonTestContract;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import app.util.UserManager;

public class CommonTestPresenter extends BaseVideoModel implements CommonTestContract.Model {

    public RetrofitCommonApiInterfaces api;

    public CommonTestPresenter(Activity base) {
        super(base);
        CommonHttpUtils utils = new CommonHttpUtils(base);
        // Retrofit is set up once here, so every reset call reuses the same API proxy.
        api = utils.getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    /**
     * 重做免费测试
     */
    public Observable<Map> restartFreeTest(Map<String, Object> param) {
        // The full URL is passed on each call, so each reset method reaches its own endpoint
        // through the shared api methods.
        return api.freetestRestart("https://exam-api.exam-app.example/api/exam/resetfreeTest", param);
    }

    /**
     * 某一套测试重新开始
     */
    public Observable<Map> resetTestReply(Map<String, Object> param) {
        return api.resetNormalTest("https://exam-api.exam-app.example/api/exam/resetTestReplyInfo", param);
    }

    /**
     * 重头再来
     */
    public Observable<Map> resetVideoTest(Map<String, Object> param) {
        return api.resetNormalTest("https://exam-api.exam-app.example/api/exam/resetVideoTest", param);
    }

    /**
     * 重做一类测试（type: 1 易混易错, 2 重点案例, 0 其它）
     */
    public Observable<Map> resetTest(Map<String, Object> param) {
        return api.resetNormalTest("https://exam-api.exam-app.example/api/exam/resetTest", param);
    }

    /**
     * Fills the payload with the current user's guid and appID. The price goes under "points" and
     * the reply JSON under "replsysJson", and the payload is always submitted as test type 1.
     */
    public Observable<NetBackBean> commitTestReply(String replyJson, int price) {
        Map<String, Object> param = new HashMap<>();
        param.put("guid", UserManager.getInstance().getGuid());
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("replsysJson", replyJson);
        param.put("points", price);
        return httpUtils.commitTestPy(1, param);
    }

    public Observable<AchievementBean> fetchAchievement(int points) {
        // The guid, appID and appEName are read from UserManager at call time, so they follow
        // whichever user and subject are current.
        return httpUtils.isShowAchievement(UserManager.getInstance().getGuid(), UserManager.getInstance().getAppID(), points, UserManager.getInstance().getAppEName());
    }

    /**
     * Unlike commitTestReply, the caller supplies both the test type and the complete parameter
     * map.
     */
    public Observable<NetBackBean> commitTest(int testType, Map<String, Object> reportParam) {
        return httpUtils.commitTestPy(testType, reportParam);
    }
}
