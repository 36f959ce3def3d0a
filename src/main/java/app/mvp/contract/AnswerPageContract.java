/*
 * Declares the model and view interfaces of the answer page on top of the framework's IModel and
 * IView. Three Question*Model interfaces each offer three methods that take a QuestionPagerBean
 * and return Observable<ResponseBody>. AnswerRecordModel, which AppModule binds to
 * AnswerPageModel, has one method per request, mostly taking a String-keyed parameter map and
 * emitting a raw Map or a ResponseBody. AnswerPageView gives callers the hosting
 * AnswerPageActivity and its ViewPager.
 */
package app.mvp.contract;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 答题页面相关的Contract接口
 */
public interface AnswerPageContract {

    /**
     * Results arrive as unparsed OkHttp bodies. Callers decode them and must close each body after
     * reading it, as OkHttp requires.
     */
    public interface QuestionSubmitModel extends IModel {
        Observable<ResponseBody> submitAnswers(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> saveAnswers(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> uploadAnswers(QuestionPagerBean questionPagerBean);
    }

    /**
     * Same shape as QuestionSubmitModel: the bean goes in and a raw ResponseBody stream comes out.
     */
    public interface QuestionSaveModel extends IModel{
        Observable<ResponseBody> saveDraft(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> submitPaper(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> reportAnswers(QuestionPagerBean questionPagerBean);
    }

    /**
     * Also returns ResponseBody. Any parsing of the loaded data happens in the caller.
     */
    public interface QuestionLoadModel extends IModel{
        Observable<ResponseBody> loadAnswers(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> loadRecord(QuestionPagerBean questionPagerBean);
        Observable<ResponseBody> loadSummary(QuestionPagerBean questionPagerBean);
    }


    /**
     * The getters return the concrete AnswerPageActivity and the pager itself, so implementations
     * are tied to that activity class.
     */
    public interface AnswerPageView extends IView {

        AnswerPageActivity getAnswerActivity();

        void showPage(int position);

        ViewPager getViewPager();
    }

    /**
     * Map is used as a raw type, so every emitted value comes back as Object and callers cast each
     * entry to the type they expect.
     */
    public interface AnswerRecordModel extends IModel {

        /**
         * The interface sets no rule on when this must be called relative to the request methods.
         */
        void bindPage(Activity activity);

        /**
         * Unlike most of its siblings, this method and requestDetail take a page string as well as
         * the parameter map.
         */
        Observable<Map> requestRecord(String page, Map<String, Object> params);

        Observable<Map> requestSummary(Map<String, Object> params);

        Observable<Map> requestRanking(Map<String, Object> params);

        Observable<Map> requestDetail(String page, Map<String, Object> params);

        Observable<Map> requestCollect(Map<String, Object> params);

        Observable<Map> requestCancel(Map<String, Object> params);

        Observable<Map> requestNote(Map<String, Object> params);

        Observable<Map> requestCourse(Map<String, Object> params);

        Observable<Map> requestChapter(Map<String, Object> params);

        Observable<Map> requestVideo(Map<String, Object> params);

        Observable<Map> requestExam(Map<String, Object> params);

        Observable<Map> requestScore(Map<String, Object> params);

        Observable<Map> requestAnalysis(Map<String, Object> params);

        Observable<Map> requestComment(Map<String, Object> params);

        Observable<Map> requestReply(Map<String, Object> params);

        Observable<Map> requestLike(Map<String, Object> params);

        /**
         * downloadReport, downloadAttachment, downloadFile and downloadImage emit ResponseBody
         * instead of a Map. Their content is passed through as-is, and each body must be closed
         * once consumed.
         */
        Observable<ResponseBody> downloadReport(Map<String, Object> params);

        Observable<Map> requestStatus(Map<String, Object> params);

        Observable<ResponseBody> downloadAttachment(Map<String, Object> params);

        Observable<Map> requestHistory(Map<String, Object> params);

        Observable<Map> requestSync(Map<String, Object> params);

        Observable<Map> requestConfig(Map<String, Object> params);

        Observable<ResponseBody> downloadFile(Map<String, Object> params);

        Observable<Map> requestNotice(Map<String, Object> params);

        Observable<Map> requestTip(Map<String, Object> params);

        Observable<ResponseBody> downloadImage(Map<String, Object> params);

        Observable<Map> requestPrice(Map<String, Object> params);

        /**
         * Takes only an int index, with no parameter map.
         */
        Observable<Map> getRecordByIndex(int index);

        Observable<Map> requestPayment(Map<String, Object> params);

        /**
         * The only method here that emits a typed bean. It takes two strings and three ints, and
         * their order must match between caller and implementation.
         */
        Observable<UserAnswerIteamBean> queryUserAnswer(String answers, int selfAnswer, int lookAnswer, String record,
                                                         int analysis);
    }
}
