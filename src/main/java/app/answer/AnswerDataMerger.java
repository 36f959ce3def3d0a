/*
 * Combines a saved-position record with a paper response to build the map that drives an answer
 * page. The response's "data" map goes to AnswerDataBuilder.buildPaperAnswers, and the answer
 * list, question types and total score are read back from its result. The list is then scanned to
 * set the shared QuestionBankBean current index, and AnswerDataBuilder.mergeSavedAnswers overlays
 * stored answers. As an RxJava BiFunction it gets both inputs at once, and its shared state lives
 * in the QuestionBankBean singleton, whose tag is read twice and whose current id is written here.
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

public class AnswerDataMerger implements BiFunction<UserAnswerIteamBean, Map, Map<String, Object>> {

    /**
     * Supplies the context, the type passed to mergeSavedAnswers, and the session whose login info
     * is forwarded with it.
     */
    public final AnswerZipper source;

    public AnswerDataMerger(AnswerZipper source) {
        this.source = source;
    }

    @Override
    public Map<String, Object> apply(UserAnswerIteamBean itemBean, Map responseData) throws Exception {
        // The response must hold a "data" entry that is a Map, or the cast throws
        // ClassCastException.
        Map data = (Map) responseData.get("data");
        Map<String, Object> answerSheet = AnswerDataBuilder.buildPaperAnswers(
                QuestionBankBean.getInstance().getTag(), data, source.context);

        // 从解析后的答案数据中提取关键数据
        List listInfo = (List) answerSheet.get("answerData");
        List testType = (List) answerSheet.get("testType");
        // Unboxes a Float from the built sheet, so a missing "scoreAll" entry throws
        // NullPointerException here.
        float scoreAll = (float) answerSheet.get("scoreAll");

        // 定位上次练习位置
        QuestionBankBean.getInstance().setCurrentId(0);
        if (!QuestionBankBean.getInstance().isRestart()
                && listInfo != null && listInfo.size() > 0
                && itemBean != null && itemBean.getData() != null) {
            // The first match wins. With a record of AllTestID 55 and ChildTableID 0, and that
            // pair on the item at index 3, the current id becomes 3 and the loop stops. Both ids
            // must match, so an item with the same AllTestID but another ChildTableID is skipped.
            for (int i = 0; i < listInfo.size(); i++) {
                // Every element of the list must be a QuestionPagerBean, and items without a
                // SelfAnswerBean are passed over.
                SelfAnswerBean answerBean = ((QuestionPagerBean) listInfo.get(i)).getSelfAnswerBean();
                if (answerBean != null) {
                    int allTestId = answerBean.getAllTestId();
                    int childTableId = answerBean.getChildTableId();
                    if (itemBean.getData().getAllTestID() == allTestId
                            && itemBean.getData().getChildTableID() == childTableId) {
                        QuestionBankBean.getInstance().setCurrentId(i);
                        break;
                    }
                }
            }
        }

        // 合并已保存的答题记录
        Map<String, Object> savedAnswer = AnswerDataBuilder.mergeSavedAnswers(
                QuestionBankBean.getInstance().getTag(),
                source.type,
                listInfo,
                source.session.getLoginInfo(),
                data,
                source.context);

        Map<String, Object> result;
        // A null or empty merge result means nothing was stored, so the freshly built list is
        // returned with an empty pyList map and an empty doneList set.
        if (savedAnswer == null || savedAnswer.size() <= 0) {
            result = new HashMap<>();
            Map pyMap = new HashMap();
            Set set = new HashSet();
            // 无已保存记录时返回默认结果
            result.put("listInfo", listInfo);
            result.put("pyList", pyMap);
            result.put("doneList", set);
            result.put("testType", testType);
            result.put("scoreAll", scoreAll);
        } else {
            // The merged map is reused as it is and only gets the type list and the total score
            // added, which replace any values already under those keys.
            result = savedAnswer;
            result.put("testType", testType);
            result.put("scoreAll", scoreAll);
        }
        return result;
    }
}
