/*
 * Issues two teacher-feedback requests through BaseRepository's network manager. One fetches a
 * list using parameters the caller supplies and delivers it on the main thread. The other builds
 * its parameters from the app and user singletons and from the question currently open in
 * QuestionBankBean, then passes the result through TeacherTalkMapper on an io thread.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TeacherTalkBean;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.util.UserManager;

public class TeacherFeedbackPresenter extends BaseRepository {
    public TeacherFeedbackPresenter(@NotNull Activity context) {
        super(context);
    }

    public Observable<FeedTalkListBean> getTeacherFeedbackList(Map<String, Object> params) {
        Observable<FeedTalkListBean> observable = getNetWorkManager()
                .getTalkList("https://exam-api.example/api/errorTestFeedback/teacherFeedbackList", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }


    /**
     * A current pager and its self-answer bean must exist when this is called, or it throws before
     * any request is built.
     */
    public Observable<TeacherTalkBean> getTeacherTalk() {
        Map<String, Object> item = new HashMap<>();
        QuestionPagerBean questionPagerBean = QuestionBankBean.getInstance().getCurrentPagerData();
        item.put("appID", UserManager.getInstance().getAppID());
        item.put("guid", UserManager.getInstance().getGuid());
        item.put("allTestID", questionPagerBean.getSelfAnswerBean().getAllTestId());
        item.put("childTableID", questionPagerBean.getSelfAnswerBean().getChildTableId());
        Observable<TeacherTalkBean> observable = getNetWorkManager().
                getTeacherTalk("https://activity-api.example/api/errorTestFeedback/GetNew", item)
                .subscribeOn(Schedulers.io());
        // Results stay on an io thread, so subscribers must switch to the main thread before
        // updating views.
        return observable.observeOn(Schedulers.io()).flatMap(new TeacherTalkMapper(this));
    }

}
