package app.answer;

import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

/**
 * 答案回调接口
 */
public interface AnswerCallback {
    
    /**
     * 答案信息回调
     */
    void onAnswerInfo(int answerCount, int doneCount, SelfAnswerBean.UserAnswerInfo answerInfo);
}
