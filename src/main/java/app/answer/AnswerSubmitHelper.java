/*
 * Drives the hand-in flow of an answer page from the shared QuestionBankBean state. handleSubmit
 * and submitPlanPaper compare the number of entries in the user's answer history with the number
 * of loaded questions, then pick a dialog. All answered shows a hand-in confirmation, some
 * answered offers to view the unanswered ones, and none answered shows a warning.
 * buildAnswerResults marks every question through a DiscussDialogs checker chosen by question
 * kind, and submitAndShowResult marks first and then opens the result card. Dialog buttons are
 * bound to listener objects built with this helper and the activity, so the follow-up step runs in
 * those listeners.
 */
package app.answer;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;

import java.util.List;
import java.util.Set;

/**
 * 负责交卷流程、规划测试提交、答案结果构建。
 */
public class AnswerSubmitHelper {

    /**
     * Used when every loaded question has a history entry, and its positive button is bound to a
     * SubmitAnswerListener built with this helper and the activity.
     */
    private void showSubmitConfirm(AnswerPageActivity activity) {
        int accentColor = ContextCompat.getColor(activity, R.color.yellowThemeColor);
        new CustomAlertDialog(activity).create()
                .setMessage("您已做完全部试题是否交卷?")
                .setPositiveButton("确定 ", accentColor,
                        new SubmitAnswerListener(this, activity))
                .setNegativeButton("取消", accentColor, new EmptyClickListener(this))
                .show();
    }

    /**
     * Used when some but not all questions are answered: "查看未答题" is bound to an
     * OpenAnswerInterfaceListener and "继续" to a ConfirmAnswerListener.
     */
    private void showUnansweredConfirm(AnswerPageActivity activity) {
        int accentColor = ContextCompat.getColor(activity, R.color.yellowThemeColor);
        new CustomAlertDialog(activity).create()
                .setMessage("检测到你还有未答试题是否查看未答试题?")
                .setPositiveButton("查看未答题", accentColor,
                        new OpenAnswerInterfaceListener(this, activity))
                .setNegativeButton("继续", accentColor,
                        new ConfirmAnswerListener(this, activity))
                .show();
    }

    /**
     * 交卷流程。entryType 为 1 时直接交卷，否则先检查答题数量。
     */
    public void handleSubmit(AnswerPageActivity activity, int entryType) {
        // The direct path still needs at least one answer. It disposes the activity timer before
        // marking and opening the result card.
        if (entryType == 1) {
            // 直接交卷
            Set<String> answerHistory = QuestionBankBean.getInstance().getUserAnswerHistory();
            if (answerHistory != null && answerHistory.size() > 0) {
                activity.disposeTimer();
                submitAndShowResult(activity);
            } else {
                showAnswerFirstWarning(activity);
            }
        } else {
            // tag 为 3 时直接打开答题卡，否则先检查答题数量
            if (QuestionBankBean.getInstance().getTag() == 3) {
                // In tag 3 mode the card opens with no marking and no answer count check.
                Intent intent = new Intent(activity, Result_Card_Activity.class);
                activity.startActivityForResult(intent, 4);
            } else {
                int totalCount = QuestionBankBean.getInstance().getPagerDatas().size();
                Set<String> answerHistory = QuestionBankBean.getInstance().getUserAnswerHistory();
                if (answerHistory != null && answerHistory.size() > 0) {
                    // With 20 loaded questions, 20 history entries show the hand-in confirmation
                    // and 12 entries show the unanswered prompt. A null or empty history goes to
                    // the warning instead.
                    if (answerHistory.size() == totalCount) {
                        showSubmitConfirm(activity);
                    } else {
                        showUnansweredConfirm(activity);
                    }
                } else {
                    showAnswerFirstWarning(activity);
                }
            }
        }
    }

    /**
     * 交卷并打开答题卡。
     */
    public void submitAndShowResult(AnswerPageActivity activity) {
        // Marking finishes before the result card activity is started.
        buildAnswerResults(activity);
        Intent intent = new Intent(activity, Result_Card_Activity.class);
        // Uses the same request code 4 as every other result-card launch in this class.
        activity.startActivityForResult(intent, 4);
    }

    /**
     * 构建交卷结果数据（批改所有试题）。
     */
    public void buildAnswerResults(AnswerPageActivity activity) {
        // One DiscussDialogs instance marks every question in this pass.
        DiscussDialogs discussDialogs = new DiscussDialogs();
        List<QuestionPagerBean> questions =
                QuestionBankBean.getInstance().getPagerDatas();

        // The loop index is passed to each checker together with the question's option data or the
        // question itself.
        for (int i = 0; i < questions.size(); i++) {
            AnswerPageEnum type = QuestionBankBean.getInstance()
                    .getPagerDatas().get(i).getAnEnum();
            // A null kind would throw NullPointerException at this switch, and any kind not listed
            // is left unmarked.
            switch (type) {
                case ONECHOICEALREADY:
                case ONECHOICEALFINAL:
                case ONECHOICENOT:
                    discussDialogs.markSingleChoice(
                            QuestionBankBean.getInstance().getPagerDatas().get(i)
                                    .getOptionBean().getDatas(), i);
                    break;
                case MORECHOICENOT:
                case MORECHOICEALL:
                case MORECHOICEALREADY:
                case MORECHOICEALFINAL:
                    discussDialogs.markMultiChoice(
                            QuestionBankBean.getInstance().getPagerDatas().get(i)
                                    .getOptionBean().getDatas(), i);
                    break;
                case SHORTANSWERREADY:
                case SHORTANSWERFINAL:
                case SHORTANSWERNOT:
                    discussDialogs.checkShortAnswer(
                            QuestionBankBean.getInstance().getPagerDatas().get(i),
                            i, activity, false);
                    break;
            }
        }
    }

    /**
     * 仅打开答题卡（不交卷）。
     */
    public void openResultCard(AnswerPageActivity activity) {
        // Opens the card with no marking, unlike submitAndShowResult.
        Intent intent = new Intent(activity, Result_Card_Activity.class);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * 规划测试提交流程。
     */
    public void submitPlanPaper(AnswerPageActivity activity) {
        Intent intent = new Intent(activity, PlanCPResultActivity.class);
        // The tiKuInfo map must hold Integer values for "planID" and "planType"; a missing key
        // throws NullPointerException when the value is unboxed.
        int planId = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID");
        int planType = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planType");
        String planName = (String) QuestionBankBean.getInstance().getTiKuInfo().get("planName");
        // The plan id and name travel under the "bookID" and "bookName" keys, while the plan type
        // keeps its own key.
        intent.putExtra("bookID", planId);
        intent.putExtra("planType", planType);
        intent.putExtra("bookName", planName);

        // The intent is built before the answer check and handed to the confirm listeners; it is
        // not started here.
        int totalCount = QuestionBankBean.getInstance().getPagerDatas().size();
        Set<String> answerHistory = QuestionBankBean.getInstance().getUserAnswerHistory();
        if (answerHistory != null && answerHistory.size() > 0) {
            if (answerHistory.size() == totalCount) {
                int accentColor = ContextCompat.getColor(activity, R.color.yellowThemeColor);
                new CustomAlertDialog(activity).create()
                        .setMessage("您已做完全部试题是否交卷?")
                        .setPositiveButton("确定 ", accentColor,
                                new SubmitAndOpenClickListener(this, activity, intent))
                        .setNegativeButton("取消", accentColor, new IdleClickListener(this))
                        .show();
            } else {
                int accentColor = ContextCompat.getColor(activity, R.color.yellowThemeColor);
                new CustomAlertDialog(activity).create()
                        .setMessage("检测到你还有未答试题是否查看未答试题?")
                        .setPositiveButton("查看未答题", accentColor,
                                new OpenAnswerSheetListener(this, activity))
                        .setNegativeButton("继续", accentColor,
                                new ConfirmAndOpenClickListener(this, activity, intent))
                        .show();
            }
        } else {
            showAnswerFirstWarning(activity);
        }
    }

    /**
     * Takes a Context and is called from both submit paths. It has only a positive button, which
     * is bound to an IdleClickListener.
     */
    private void showAnswerFirstWarning(Context context) {
        new CustomAlertDialog(context).create()
                .setMessage("请您先答题，再批阅！")
                .setPositiveButton("确定 ",
                        ContextCompat.getColor(context, R.color.yellowThemeColor),
                        new IdleClickListener(this))
                .show();
    }
}
