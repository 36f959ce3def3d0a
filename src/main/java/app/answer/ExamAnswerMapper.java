/*
 * Builds the answer-page result map for an exam response in a flatMap step. The paper comes from
 * buildPaperAnswers, and any video list in the data is cached first. With no history entries in
 * the data's info list, the result is a fresh map of empty answer containers. Otherwise
 * restoreHistoryAnswers rebuilds the answers from that history for the given position. Both paths
 * pass through attachVideoTags.
 */
package app.answer;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExamAnswerMapper implements Function<Map, ObservableSource<Map<String, Object>>> {
    public final AnswerPageActivity activity;
    /**
     * Handed only to restoreHistoryAnswers, so it matters only when history exists.
     */
    public final int position;

    public ExamAnswerMapper(AnswerPageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Map map) throws Exception {
        Map<String, Object> data = (Map) map.get("data");
        Object infoObj = data.get("info");
        Map<String, Object> objectMap = AnswerDataBuilder.buildPaperAnswers(QuestionBankBean.getInstance().getTag(), data, activity);
        List<QuestionPagerBean> listInfo = (List<QuestionPagerBean>) objectMap.get("answerData");
        Object videoObj = data.get("video");
        if (videoObj != null) {
            // The video value must be a List; any other non-null type throws here.
            AnswerDataBuilder.cacheVideoList((List) videoObj);
        }
        List testType = (List) objectMap.get("testType");
        float scoreAll = (float) objectMap.get("scoreAll");

        QuestionBankBean.getInstance().setCurrentId(0);
        Map<String, Object> ResultMap = new HashMap<>();

        Map<Integer, SelfAnswerBean> pyList = new HashMap<>();
        Set<Integer> doneList = new HashSet<>();


        // An info value that is present but not a List throws a ClassCastException here.
        if (infoObj == null || ((List) infoObj).size() == 0) {
            ResultMap.put("listInfo", listInfo);
            ResultMap.put("pyList", pyList);
            ResultMap.put("doneList", doneList);
            ResultMap.put("testType", testType);
            ResultMap.put("scoreAll", scoreAll);
            return Observable.just(AnswerDataBuilder.attachVideoTags(ResultMap));
        }

        // 有作答记录时，按记录恢复作答
        List<Map<String, Object>> info = (List<Map<String, Object>>) data.get("info");
        ResultMap = AnswerDataBuilder.attachVideoTags(AnswerDataBuilder.restoreHistoryAnswers(position, objectMap, info, activity));
        // Only the restored-history result gets this flag; a fresh attempt's map has no
        // isClickScore key.
        ResultMap.put("isClickScore", "SpeakPointKHTestScore");
        return Observable.just(ResultMap);
    }
}
