/*
 * Reshapes a single-test response into paper form and builds the answer-page result map from it.
 * The data must hold a non-empty list whose first item has a non-empty testInfo map. That map is
 * moved into the data under test.StyleItems and passed to buildPaperAnswers. The result carries
 * the built list, types and score, with empty answer containers and the shared position reset to
 * 0. Any other shape yields an empty result with a score of 0.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TestInfoMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final AnswerPageActivity activity;

    public TestInfoMapper(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map map) throws Exception {
        Map<String, Object> data = (Map) map.get("data");
        // A missing data map, a missing or empty list, or a first item without testInfo falls
        // through to the empty result below.
        if (data != null && data.containsKey("list")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) data.get("list");
            if (list != null && list.size() > 0) {
                // Only the first list item is used; any later items are dropped together with the
                // list.
                Map<String, Object> firstItem = list.get(0);
                if (firstItem.containsKey("testInfo")) {
                    Map<String, Object> testInfo = (Map) firstItem.get("testInfo");
                    if (testInfo.size() > 0) {
                        // The response's own data map is changed in place; for example,
                        // {list:[{testInfo:T}]} becomes {test:{StyleItems:[T]}}, which is the
                        // layout handed to buildPaperAnswers.
                        data.remove("list");
                        List<Map<String, Object>> StyleItems = new ArrayList<>();
                        StyleItems.add(testInfo);
                        Map<String, Object> testSection = new HashMap<>();
                        testSection.put("StyleItems", StyleItems);
                        data.put("test", testSection);
                        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, activity);

                        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
                        List testType = (List) objectMap.get("testType");
                        // Must be a boxed Float; a null or another type throws.
                        float scoreAll = (Float) objectMap.get("scoreAll");

                        QuestionBankBean.getInstance().setCurrentId(0);

                        Map<String, Object> ResultMap = new HashMap<>();
                        Map<Integer, SelfAnswerBean> pyList = new HashMap<>();
                        Set<Integer> doneList = new HashSet<>();
                        ResultMap.put("listInfo", listInfo);
                        ResultMap.put("pyList", pyList);
                        ResultMap.put("doneList", doneList);
                        ResultMap.put("testType", testType);
                        ResultMap.put("scoreAll", scoreAll);
                        return Observable.just(ResultMap);
                    }
                }
            }
        }
        // Same five keys as the success path, each empty, with scoreAll boxed as a Float 0.
        Map<String, Object> emptyResult = new HashMap<>();
        Map<Integer, SelfAnswerBean> pyList = new HashMap<>();
        List<QuestionPagerBean> listInfo = new ArrayList<>();
        List testType = new ArrayList<>();
        Set<Integer> doneList = new HashSet<>();
        emptyResult.put("listInfo", listInfo);
        emptyResult.put("pyList", pyList);
        emptyResult.put("doneList", doneList);
        emptyResult.put("testType", testType);
        emptyResult.put("scoreAll", 0f);
        return Observable.just(emptyResult);
    }
}
