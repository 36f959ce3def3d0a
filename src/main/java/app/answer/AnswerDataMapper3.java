/*
 * Converts a response map into the answer-page result map inside an RxJava flatMap. It builds the
 * paper with AnswerDataBuilder.buildPaperAnswers, resets the shared QuestionBankBean position, and
 * merges notes and favourites through applyNotesAndFavorites. The paper's testType and scoreAll
 * are then added to that result. An empty or null merge result is replaced by a map with the built
 * list and empty answer containers.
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

public final class AnswerDataMapper3 implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final Context context;

    public AnswerDataMapper3(Context context) {
        this.context = context;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map response) throws Exception {
        // The response must carry a data map; without one the toString call below throws a
        // NullPointerException.
        Map<String, Object> data = (Map) response.get("data");
        Logger.debug("----" + data.toString());

        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, context);
        Logger.debug("----111---" + objectMap.toString());
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
        List testType = (List) objectMap.get("testType");
        float scoreAll = (float) objectMap.get("scoreAll");

        // Resetting the shared position here keeps a position left by an earlier paper from
        // carrying over.
        QuestionBankBean.getInstance().setCurrentId(0);//设置当前ID

        Map<String, Object> ResultMap = AnswerDataBuilder.applyNotesAndFavorites(listInfo, data);
        if (ResultMap != null && ResultMap.size() > 0) {
            ResultMap.put("testType", testType);
            ResultMap.put("scoreAll", scoreAll);
        } else {
            // Same keys as the merged case, but with no saved answers in pyList and no done
            // questions in doneList.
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
