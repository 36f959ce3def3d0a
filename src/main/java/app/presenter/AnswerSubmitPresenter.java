/*
 * Builds a study-plan answer submission from the current user session and the question bank's plan
 * info, posts it, and hands the response to a StudyPlanAnswerObserver bound to this repository.
 */
package app.presenter;

import app.util.UserManager;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA;

import org.jetbrains.annotations.NotNull;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerSubmitPresenter extends BaseRepository {
    public AnswerSubmitPresenter(@NotNull BaseActivityA activity) {
        super(activity);
    }

    public void submitAnswers(List<UserPyBean.UserPyBeanItem> answers) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", UserManager.getInstance().getGuid());
        map.put("appID", UserManager.getInstance().getAppID());
        map.put("type", 0);
        // The answer list travels as one JSON string inside the map; an empty list is sent as
        // "[]".
        map.put("answer", new Gson().toJson(answers));
        // The cast unboxes the stored planID, so a missing key (null) or a non-Integer value
        // throws here before any request is made.
        map.put("bookID", (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID"));
        // Both subscription and observation run on the IO scheduler, so the observer's callbacks
        // arrive off the main thread.
        getNetWorkManager().getStudyPlanTest("https://slb-exam.studyservice.example/api/newplan/saveanswer",map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new StudyPlanAnswerObserver(this));
    }

    public void release() {

    }

}
