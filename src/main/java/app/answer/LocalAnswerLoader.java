/*
 * Builds the answer page map from a loaded paper response when there is no user answer record. It
 * parses the response's "data" map into question pages and resets the shared current index to the
 * first question. It then applies notes and favorites; if that gives null or an empty map, it uses
 * the parsed pages with an empty pyList and doneList instead. Either way testType and scoreAll are
 * added and the map is wrapped in a single-item Observable.
 */
package app.answer;

import android.content.Context;

import com.norvetec.baodian.entity.QuestionBankBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LocalAnswerLoader implements Function<Map, ObservableSource<Map<String, Object>>> {

    public final Context context;

    public LocalAnswerLoader(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map map) throws Exception {
        Map data = (Map) map.get("data");
        Map<String, Object> parsed = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, context);
        List answerData = (List) parsed.get("answerData");
        List testTypes = (List) parsed.get("testType");
        // buildPaperAnswers must supply a Float here; a missing scoreAll throws
        // NullPointerException on unboxing.
        float scoreAll = (Float) parsed.get("scoreAll");
        // There is no search for a saved position, so loading always starts at index 0.
        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> result = AnswerDataBuilder.applyNotesAndFavorites(answerData, data);
        if (result != null && result.size() > 0) {
            result.put("testType", testTypes);
            result.put("scoreAll", scoreAll);
            return Observable.just(result);
        } else {
            Map<String, Object> fallback = new HashMap<>();
            HashMap pyList = new HashMap<>();
            HashSet doneList = new HashSet();
            fallback.put("listInfo", answerData);
            fallback.put("pyList", pyList);
            fallback.put("doneList", doneList);
            fallback.put("testType", testTypes);
            fallback.put("scoreAll", scoreAll);
            return Observable.just(fallback);
        }
    }
}
