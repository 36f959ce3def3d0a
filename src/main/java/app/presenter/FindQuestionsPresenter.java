/*
 * Forwards a question-search parameter map to httpUtils and returns its raw Map Observable without
 * setting any schedulers.
 */
package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;

import io.reactivex.Observable;

import java.util.Map;

public class FindQuestionsPresenter extends BaseVideoModel{
    public FindQuestionsPresenter(Find_the_questions_Activity activity) {

        super(activity);

    }

    public Observable<Map> findQuestions(Map<String,Object> map) {
        return httpUtils.findQuestions(map);
    }
}
