/*
 * Combines the user's last-answered item with a paper response into the answer page's data map. It
 * builds pages from "data" the same way AnswerDataMapper does. It then points the singleton's
 * current id at the page matching the saved item and merges saved answers for the repo's position
 * and login info. The fallback map uses the same keys. The repo supplies the activity, the
 * position and the scheduler that holds the login info.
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

public class AnswerSheetMerger implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {
    public final UserAnswerLoader repo;
    public AnswerSheetMerger(UserAnswerLoader repo) { this.repo = repo; }
    @Override
    public Map<String, Object> apply(UserAnswerIteamBean userAnswerIteamBean, Map map) throws Exception {
        Map data = (Map) map.get("data");
        Map<String, Object> built = AnswerDataBuilder.buildPaperAnswers(
                QuestionBankBean.getInstance().getTag(), data, repo.activity);
        @SuppressWarnings("unchecked")
        java.util.List<QuestionPagerBean> answerData = (java.util.List<QuestionPagerBean>) built.get("answerData");
        @SuppressWarnings("unchecked")
        java.util.List<Integer> testType = (java.util.List<Integer>) built.get("testType");
        // scoreAll must be a Float in the built map; unboxing a null or another type throws.
        float scoreAll = (float) built.get("scoreAll");
        QuestionBankBean.getInstance().setCurrentId(0);
        // On restart, with an empty page list or with no saved item, the current id stays at 0.
        if (!QuestionBankBean.getInstance().isRestart() && answerData != null && answerData.size() > 0) {
            if (userAnswerIteamBean != null && userAnswerIteamBean.getData() != null) {
                for (int k = 0; k < answerData.size(); k++) {
                    SelfAnswerBean sName = answerData.get(k).getSelfAnswerBean();
                    if (sName != null) {
                        int allTestId = sName.getAllTestId(); int childTableId = sName.getChildTableId();
                        // The first page whose allTestId and childTableId both match wins: if the
                        // saved item has 120 and 0 and page 5 holds them, the current id becomes
                        // 5.
                        if (userAnswerIteamBean.getData().getAllTestID() == allTestId
                                && userAnswerIteamBean.getData().getChildTableID() == childTableId) {
                            QuestionBankBean.getInstance().setCurrentId(k);
                            break;
                        }
                    }
                }
            }
        }
        Map<String, Object> merged = AnswerDataBuilder.mergeSavedAnswers(
                QuestionBankBean.getInstance().getTag(), repo.position, answerData,
                repo.scheduler.getLoginInfo(), data, repo.activity);
        if (merged != null && merged.size() > 0) {
            merged.put("testType", testType);
            merged.put("scoreAll", scoreAll);
            return merged;
        } else {
            Map<String, Object> dataInfo = new HashMap<>();
            Map<String, Object> pyList = new HashMap<>();
            HashSet<String> doneList = new HashSet<>();
            dataInfo.put("listInfo", answerData);
            dataInfo.put("pyList", pyList);
            dataInfo.put("doneList", doneList);
            dataInfo.put("testType", testType);
            dataInfo.put("scoreAll", scoreAll);
            return dataInfo;
        }
    }
}
