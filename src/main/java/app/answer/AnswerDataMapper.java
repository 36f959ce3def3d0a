/*
 * Turns a paper response map into the single-item Observable the answer page consumes. The "data"
 * entry is built by AnswerDataBuilder into answer pages, a test-type list and a total score. The
 * singleton's current question is then reset to the first, and notes and favorites are merged in.
 * Whichever map is returned carries testType and scoreAll.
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

import app.log.Logger;

public final class AnswerDataMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final Context context;
    public AnswerDataMapper(Context context) { this.context = context; }
    @Override
    public ObservableSource<Map<String, Object>> apply(Map stringObjectMap) throws Exception {
        Map data = (Map) stringObjectMap.get("data");
        Logger.debug("----" + data.toString());
        Map<String, Object> built = AnswerDataBuilder.buildPaperAnswers(
                QuestionBankBean.getInstance().getTag(), data, context);
        Logger.debug("----111---" + built.toString());
        @SuppressWarnings("unchecked")
        List<QuestionPagerBean> answerData = (List<QuestionPagerBean>) built.get("answerData");
        @SuppressWarnings("unchecked")
        List<Integer> testType = (List<Integer>) built.get("testType");
        // The builder must store scoreAll as a Float; the cast unboxes it, so a null or another
        // number type throws here.
        float scoreAll = (float) built.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> merged = AnswerDataBuilder.applyNotesAndFavorites(answerData, data);
        if (merged != null && merged.size() > 0) {
            merged.put("testType", testType);
            merged.put("scoreAll", scoreAll);
            return Observable.just(merged);
        } else {
            // When the merge yields nothing, the raw pages are returned under listInfo with an
            // empty pyList and doneList, so no saved answers or done marks appear.
            Map<String, Object> dataInfo = new HashMap<>();
            Map<String, Object> pyList = new HashMap<>();
            HashSet<String> doneList = new HashSet<>();
            dataInfo.put("listInfo", answerData);
            dataInfo.put("pyList", pyList);
            dataInfo.put("doneList", doneList);
            dataInfo.put("testType", testType);
            dataInfo.put("scoreAll", scoreAll);
            return Observable.just(dataInfo);
        }
    }
}
