/*
 * Turns a raw response map into the answer-page result map for an RxJava flatMap step. It takes
 * the response's data section and builds the question list, type list and total score with
 * AnswerDataBuilder.buildPaperAnswers. It then resets the shared QuestionBankBean position to the
 * first question and lets applyNotesAndFavorites produce the final map. When that step yields
 * nothing, a map with empty answer containers is emitted instead.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.log.Logger;

public final class AnswerDataFallbackMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    /**
     * Passed only to buildPaperAnswers as the context it needs.
     */
    public final Context context;

    public AnswerDataFallbackMapper(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        Map<String, Object> data = (Map) response.get("data");
        Logger.debug("----" + data.toString());

        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, context);
        Logger.debug("----111---" + objectMap.toString());
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
        List testType = (List) objectMap.get("testType");
        // The value must be a boxed Float, since the cast unboxes it; a missing or differently
        // typed score throws here and fails the stream.
        float scoreAll = (float) objectMap.get("scoreAll");

        QuestionBankBean.getInstance().setCurrentId(0);//设置当前ID

        Map<String, Object> ResultMap = AnswerDataBuilder.applyNotesAndFavorites(listInfo, data);
        // A null or empty merge result falls to the else branch, which emits a map holding the
        // listInfo, pyList, doneList, testType and scoreAll keys.
        if (ResultMap != null && ResultMap.size() > 0) {
            ResultMap.put("testType", testType);
            ResultMap.put("scoreAll", scoreAll);
        } else {
            Map<String, Object> map = new HashMap<>();
            Map<Integer, SelfAnswerBean> pyList = new HashMap<>();
            Set<Integer> doneList = new HashSet<>();
            map.put("listInfo", listInfo);
            map.put("pyList", pyList);
            map.put("doneList", doneList);
            map.put("testType", testType);
            map.put("scoreAll", scoreAll);
            return Observable.just(map);
        }

        return Observable.just(ResultMap);
    }
}
