/*
 * Turns a paper-result response into an Observable of the map that feeds the answer page, for use
 * in an RxJava flatMap. With no "data" entry it emits an empty sheet. Otherwise it builds the
 * sheet from data.result.data and resets the shared current index. It then emits either the built
 * list with an empty pyList and doneList, or, when a paper code and a non-empty "info" list are
 * both present, the map from AnswerDataBuilder.restoreHistoryAnswers using the mode.
 */
package app.answer;

import android.text.TextUtils;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaperResultMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final AnswerPageActivity activity;
    public final String paperCode;
    public final int mode;

    public PaperResultMapper(AnswerPageActivity activity, String paperCode, int mode) {
        this.activity = activity;
        this.paperCode = paperCode;
        this.mode = mode;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map responseData) throws Exception {
        Map data = (Map) responseData.get("data");
        // A missing "data" entry yields empty lists, an empty set and a total of 0f rather than an
        // error.
        if (data == null) {
            Map<String, Object> answerSheet = new HashMap<>();
            Map pyMap = new HashMap();
            List listInfo = new ArrayList();
            List testType = new ArrayList();
            Set set = new HashSet();
            answerSheet.put("listInfo", listInfo);
            answerSheet.put("pyList", pyMap);
            answerSheet.put("doneList", set);
            answerSheet.put("testType", testType);
            answerSheet.put("scoreAll", 0f);
            return Observable.just(answerSheet);
        }
        // Once "data" exists, a missing "result" map throws NullPointerException on the next line.
        Map results = (Map) data.get("result");
        Map resultData = (Map) results.get("data");
        Map<String, Object> answerSheet = AnswerDataBuilder.buildAnswerSheet(2, 0, resultData, activity);
        List listInfo = (List) answerSheet.get("answerData");
        List testType = (List) answerSheet.get("testType");
        float scoreAll = (float) answerSheet.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);
        List infoArray = (List) data.get("info");
        // TextUtils.isEmpty treats null and "" alike, so either code value skips restoring
        // history.
        if (TextUtils.isEmpty(paperCode) || infoArray == null || infoArray.size() == 0) {
            Map<String, Object> map = new HashMap<>();
            Map pyMap = new HashMap();
            Set set = new HashSet();
            map.put("listInfo", listInfo);
            map.put("pyList", pyMap);
            map.put("doneList", set);
            map.put("testType", testType);
            map.put("scoreAll", scoreAll);
            return Observable.just(map);
        }
        return Observable.just(AnswerDataBuilder.restoreHistoryAnswers(mode, answerSheet, infoArray, activity));
    }
}
