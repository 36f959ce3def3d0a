/*
 * Zips a user's last-answered record with a chapter paper response into the answer-page result map
 * for ChapterAnswerLoader. The paper is built by buildPaperAnswers, and the shared
 * QuestionBankBean position is reset and, when allowed, moved to the question the record points
 * at. mergeSavedAnswers then yields the final map using the loader's mode, login info and context.
 * A null or empty merge result is replaced by a map of empty answer containers holding the paper's
 * list, types and score.
 */
package app.answer;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import app.util.ACache;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chapter variant of the answer zipper; it also honours the stored ZJLXREW flag and returns an
 * empty map when no paper is built.
 */
public class ChapterAnswerZipper
        implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {
    /**
     * Source of the context, mode and login store, which are read on every apply call.
     */
    public final ChapterAnswerLoader loader;

    public ChapterAnswerZipper(ChapterAnswerLoader loader) {
        this.loader = loader;
    }

    @Override
    public Map<String, Object> apply(UserAnswerIteamBean bean, Map map) throws Exception {
        Map<String, Object> data = (Map) map.get("data");

        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, loader.context);
        // Null or empty buildPaperAnswers output yields an empty map instead of a fallback map.
        if (null != objectMap && objectMap.size() > 0) {
            List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
            List testType = (List) objectMap.get("testType");
            // Must hold a boxed Float; a null or any other type throws and fails the stream.
            float scoreAll = (float) objectMap.get("scoreAll");
            QuestionBankBean.getInstance().setCurrentId(0);
            // Read from the app cache on every call, so a change to the stored flag takes effect
            // on the next paper without rebuilding this zipper.
            String zjlxrewSavedATID = ACache.getInstance().getString("ZJLXREW");
            //标记不为 true 时定位到上次作答的题目
            if (!QuestionBankBean.getInstance().isRestart() && (StringUtils.isEmpty(zjlxrewSavedATID) || !"true".equals(zjlxrewSavedATID)) && listInfo != null && listInfo.size() > 0) {
                if (bean != null && bean.getData() != null) {
                    // The first match in list order wins; with no match the position stays at 0.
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

            Map<String, Object> resultMap = AnswerDataBuilder.mergeSavedAnswers(QuestionBankBean.getInstance().getTag(), loader.mode, listInfo, loader.sheetCache.getLoginInfo(), data, loader.context);
            if (resultMap != null && resultMap.size() > 0) {
                resultMap.put("testType", testType);
                resultMap.put("scoreAll", scoreAll);
            } else {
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
            return resultMap;
        } else {
            return new HashMap<>();
        }
    }
}
