/*
 * Combines a user's last-answered record with a question-paper response into the answer-page
 * result map, as the zipper for UserAnswerLoader2. It builds the paper with buildPaperAnswers.
 * Unless the shared QuestionBankBean is flagged for restart, it moves the shared current position
 * to the question whose saved answer matches the record's all-test and child-table IDs.
 * mergeSavedAnswers, fed with the loader's mode, login info and context, then produces the final
 * map. An empty or null result is replaced by a map with empty answer containers.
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
import java.util.Set;

public class AnswerZipper2
        implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {
    public final UserAnswerLoader2 loader;

    public AnswerZipper2(UserAnswerLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public Map<String, Object> apply(UserAnswerIteamBean bean, Map map) throws Exception {
        Map<String, Object> data = (Map) map.get("data");

        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, loader.context);
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
        List testType = (List) objectMap.get("testType");
        float scoreAll = (float) objectMap.get("scoreAll");

        // Reset first so that, when no question matches, the position is the first question rather
        // than whatever an earlier paper left.
        QuestionBankBean.getInstance().setCurrentId(0);
        //定位到上次作答的题目
        if (!QuestionBankBean.getInstance().isRestart() && listInfo != null && listInfo.size() > 0) {
            if (bean != null && bean.getData() != null) {
                // Scans in list order and stops at the first match; for example, a record with IDs
                // 12 and 4 that matches the saved answer at index 3 sets position 3.
                for (int i = 0; i < listInfo.size(); i++) {
                    QuestionPagerBean questionPagerBean = listInfo.get(i);
                    SelfAnswerBean selfAnswerBean = questionPagerBean.getSelfAnswerBean();
                    if (null != selfAnswerBean) {
                        int savedATID = selfAnswerBean.getAllTestId();
                        int savedSTID = selfAnswerBean.getChildTableId();
                        if (bean.getData().getAllTestID() == savedATID
                                && bean.getData().getChildTableID() == savedSTID) {
                            QuestionBankBean.getInstance().setCurrentId(i);
                            break;
                        }
                    }
                }
            }

        }

        Map<String, Object> ResultMap = AnswerDataBuilder.mergeSavedAnswers(QuestionBankBean.getInstance().getTag(), loader.mode, listInfo, loader.sheetCache.getLoginInfo(), data, loader.context);
        if (ResultMap != null && ResultMap.size() > 0) {
            ResultMap.put("testType", testType);
            ResultMap.put("scoreAll", scoreAll);
        } else {
            // Carries the built list, types and score, with no saved answers and no done
            // questions.
            Map<String, Object> emptyResult = new HashMap<>();
            Map<Integer, SelfAnswerBean> pyList = new HashMap<>();
            Set<Integer> doneList = new HashSet<>();
            emptyResult.put("listInfo", listInfo);
            emptyResult.put("pyList", pyList);
            emptyResult.put("doneList", doneList);
            emptyResult.put("testType", testType);
            emptyResult.put("scoreAll", scoreAll);
            return emptyResult;
        }
        return ResultMap;
    }
}
