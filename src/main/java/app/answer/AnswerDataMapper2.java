/*
 * Combines a user's answer record with a loaded paper response to build the map the answer page
 * uses. It parses the response's "data" map into question pages. Unless a restart is flagged, it
 * moves the shared current-question index to the page whose AllTestID and ChildTableID match the
 * record. It then merges saved answers into the pages; if that merge gives nothing, it builds a
 * map with an empty pyList and doneList instead. Mode, login info and context come from the
 * AnswerLoadFunction it is given. The tag and the current index live in the QuestionBankBean
 * singleton.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AnswerDataMapper2 implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {
    public final AnswerLoadFunction source;

    public AnswerDataMapper2(AnswerLoadFunction loader) {
        source = loader;
    }

    @Override
    public Map<String, Object> apply(UserAnswerIteamBean bean, Map map) throws Exception {
        Map data = (Map) map.get("data");
        Map<String, Object> parsed = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, source.context);
        List answerData = (List) parsed.get("answerData");
        List testTypes = (List) parsed.get("testType");
        // buildPaperAnswers must store a Float under "scoreAll"; a missing value throws
        // NullPointerException when it is unboxed here.
        float scoreAll = (Float) parsed.get("scoreAll");
        // Reset to the first question first, so a restart, a null record or no matching page all
        // leave the page at index 0.
        QuestionBankBean.getInstance().setCurrentId(0);
        if (!QuestionBankBean.getInstance().isRestart() && answerData != null && answerData.size() > 0 && bean != null && bean.getData() != null) {
            for (int i = 0; i < answerData.size(); i++) {
                SelfAnswerBean selfAnswerBean = ((QuestionPagerBean) answerData.get(i)).getSelfAnswerBean();
                if (selfAnswerBean != null) {
                    int allTestId = selfAnswerBean.getAllTestId();
                    int childTableId = selfAnswerBean.getChildTableId();
                    // The first match wins because of the break: a record with AllTestID 7 and
                    // ChildTableID 3 found at index 4 sets the current id to 4.
                    if (bean.getData().getAllTestID() == allTestId && bean.getData().getChildTableID() == childTableId) {
                        QuestionBankBean.getInstance().setCurrentId(i);
                        break;
                    }
                }
            }
        }
        // Runs after the current index is settled, with the same parsed page list.
        Map<String, Object> result = AnswerDataBuilder.mergeSavedAnswers(QuestionBankBean.getInstance().getTag(), source.mode, answerData, source.config.getLoginInfo(), data, source.context);
        if (result != null && result.size() > 0) {
            result.put("testType", testTypes);
            result.put("scoreAll", scoreAll);
            return result;
        } else {
            // Keeps the same keys as a merged result, so callers read listInfo, pyList, doneList,
            // testType and scoreAll either way.
            Map<String, Object> fallback = new HashMap<>();
            HashMap pyList = new HashMap<>();
            HashSet doneList = new HashSet();
            fallback.put("listInfo", answerData);
            fallback.put("pyList", pyList);
            fallback.put("doneList", doneList);
            fallback.put("testType", testTypes);
            fallback.put("scoreAll", scoreAll);
            return fallback;
        }
    }
}
