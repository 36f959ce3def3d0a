/*
 * RxJava step that turns a mistakes-list response into the answer page data. The paper is built
 * from the response's data map under QuestionBankBean's tag, and the shared current index is set
 * to the tapped question. Notes and favourites are then merged in. If that merge yields nothing, a
 * plain map with empty user parts is used instead, and either way testType and scoreAll are added.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Builds the answer page of a mistakes list (wrong questions, favourites, notes): the paper with the
 * user's notes and favourites applied, opened at the question the user tapped in the list.
 */
public final class WrongQuestionsMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final Context context;
    public final int index;

    public WrongQuestionsMapper(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map data = (Map) response.get("data");
        Map<String, Object> built = AnswerDataBuilder.buildPaperAnswers(
                QuestionBankBean.getInstance().getTag(), data, context);
        @SuppressWarnings("unchecked")
        List<QuestionPagerBean> answerData = (List<QuestionPagerBean>) built.get("answerData");
        @SuppressWarnings("unchecked")
        List<Integer> testType = (List<Integer>) built.get("testType");
        // The cast unboxes a Float, so scoreAll must be stored as a Float; null or another number
        // type fails here.
        float scoreAll = (float) built.get("scoreAll");
        // The index is set before the merge, so both return paths open at the tapped question.
        QuestionBankBean.getInstance().setCurrentId(index);
        Map<String, Object> merged = AnswerDataBuilder.applyNotesAndFavorites(answerData, data);
        // A null or empty merge result falls through to the plain map below.
        if (merged != null && merged.size() > 0) {
            merged.put("testType", testType);
            merged.put("scoreAll", scoreAll);
            return Observable.just(merged);
        }
        // Fallback: the built questions go in as listInfo, with an empty pyList map and an empty
        // doneList set.
        Map<String, Object> dataInfo = new HashMap<>();
        dataInfo.put("listInfo", answerData);
        dataInfo.put("pyList", new HashMap<String, Object>());
        dataInfo.put("doneList", new HashSet<String>());
        dataInfo.put("testType", testType);
        dataInfo.put("scoreAll", scoreAll);
        return Observable.just(dataInfo);
    }
}
