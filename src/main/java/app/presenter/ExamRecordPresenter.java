/*
 * Holds the parsed results of exam-record replies and builds two follow-up requests. Each save or
 * parse method deserializes a JSON string with the inherited gson into one public field, and the
 * matching getter returns it later. A getter therefore gives null until its parse method has run.
 * getAchievement and commitPractice run on io and pass on only replies whose status is 200; any
 * other status ends the stream with no item rather than an error.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.SharingContract;
import app.util.UserManager;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserAnswerBean;
import com.norvetec.baodian.entity.UserCommitPyBean;
import com.norvetec.baodian.entity.UserErrorTestBean;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ExamRecordPresenter extends BaseVideoModel implements SharingContract.SharingPresenter {
    /**
     * Each field is overwritten by its own parse call, so it keeps only the latest reply.
     */
    public LookAnswerBean lookAnswer;
    public UserErrorTestBean errorTest;
    public UserAnswerBean userAnswer;
    public UserCommitPyBean commitPy;

    public ExamRecordPresenter(Activity view) {
        super(view);
    }

    @Override
    public void saveSharing(String responseBody) {
        lookAnswer = gson.fromJson(responseBody, LookAnswerBean.class);
    }

    @Override
    public void savePractice(String responseBody) {
        errorTest = gson.fromJson(responseBody, UserErrorTestBean.class);
    }

    public void parseUserAnswer(String responseBody) {
        userAnswer = gson.fromJson(responseBody, UserAnswerBean.class);
    }

    public void parseCommitPy(String responseBody) {
        commitPy = gson.fromJson(responseBody, UserCommitPyBean.class);
    }

    public LookAnswerBean getLookAnswer() {
        return lookAnswer;
    }

    public UserAnswerBean getUserAnswer() {
        return userAnswer;
    }

    public UserCommitPyBean getCommitPy() {
        return commitPy;
    }

    public UserErrorTestBean getErrorTest() {
        return errorTest;
    }

    /**
     * Asks whether to show an achievement for the given score, using the guid, app id and
     * getAppEName from UserManager. No observeOn is set, so items arrive on an io thread.
     */
    public Observable<AchievementBean> getAchievement(int score) {
        return httpUtils
                .isShowAchievement(
                        UserManager.getInstance().getGuid(),
                        UserManager.getInstance().getAppID(),
                        score,
                        UserManager.getInstance().getAppEName()
                )
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<AchievementBean>() {
                    @Override
                    public boolean test(AchievementBean achievementBean) throws Exception {
                        return achievementBean.getStatus() == 200;
                    }
                });
    }

    /**
     * Submits the practice result, sending questionId as replsysJson and pid as points, and always
     * calls commitTestPy with 1 as its first argument. No observeOn is applied, so the caller must
     * switch threads before touching views.
     */
    public Observable<NetBackBean> commitPractice(String questionId, int pid) {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("replsysJson", questionId);
        params.put("points", pid);
        return httpUtils.commitTestPy(1, params)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<NetBackBean>() {
                    @Override
                    public boolean test(NetBackBean netBackBean) throws Exception {
                        return netBackBean.getStatus() == 200;
                    }
                });

    }

    @Override
    public Observable<SharingBean> loadSharing(int scorePercentage, String replySums) {
        return null;
    }

    @Override
    public Observable<PracticeSharingBean> loadPracticeSharing(int typeId, String replySums) {
        return null;
    }
}
