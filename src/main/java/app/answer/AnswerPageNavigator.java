/*
 * Moves the practice answer page between questions and remembers where the user stopped.
 * Navigation reads the activity's ViewPager. At the end of a chapter the user either opens the
 * answer card for a result or gets a buy dialog. Progress is stored in SharedPreferences under a
 * key built from the page's intent extras. The shared QuestionBankBean singleton holds the current
 * question index, which a restore writes and a save reads.
 */
package app.answer;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.jess.arms.utils.ArmsUtils;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import app.util.FpPermissionManager;

/**
 * Page moves of the answer page in practice mode: the next question, the end of a chapter, and the
 * question the user left off at (kept per entry key and chapter).
 */
public class AnswerPageNavigator {

    /**
     * Moves to the next question; on the last one it says so.
     */
    public void onNextPressed(AnswerPageActivity activity, String activityKey) {
        ViewPager viewPager = activity.getViewPager();
        // If the adapter is still null, or next reaches the count, only the toast shows. For
        // example, with 10 questions and item 9 showing, next is 10, which is not below 10, so the
        // page stays put.
        int next = viewPager.getCurrentItem() + 1;
        if (viewPager.getAdapter() != null && next < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(next);
        } else {
            ArmsUtils.makeText(activity, "已经是最后一题了！");
        }
    }

    /**
     * End of a chapter in practice: users with the chapter practice open the answer card to check
     * the chapter, the others get the offer to buy it.
     */
    public void startTest(AnswerPageActivity activity, UserLoginBean.UserLoginInfo loginInfo, boolean isBaseTest, String activityKey) {
        if (isBaseTest) {
            Intent intent = new Intent(activity, Answer_interface_Activity.class);
            intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
            intent.putExtra("TYPEDATA", "Answer");
            // The answer card's result comes back to the activity's onActivityResult with request
            // code 100.
            activity.startActivityForResult(intent, 100);
        } else {
            // The buy dialog gets the app version name and the text built for the BaseTest
            // function point, under the chapter practice title.
            String text = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
            String versionName = FpPermissionManager.getInstance().getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(activity, versionName, text, "章节练习");
        }
    }

    /**
     * With isRestore the question saved for this page becomes the current one; otherwise the
     * current question is saved.
     */
    public void restoreOrSaveProgress(AnswerPageActivity activity, boolean isRestore) {
        Intent intent = activity.getIntent();
        // For example, extra Avtivity "PLANKH" with CtpId 12 gives answer_progress_PLANKH_12. A
        // missing Avtivity extra puts the text "null" into the key, and a missing CtpId gives 0.
        String key = "answer_progress_" + intent.getStringExtra("Avtivity") + "_" + intent.getIntExtra("CtpId", 0);
        if (isRestore) {
            int saved = SPStaticUtils.getInt(key, 0);
            // A missing key reads as 0, the first question. A saved index at or beyond the number
            // of loaded questions is ignored, so the current question is left unchanged.
            if (saved < QuestionBankBean.getInstance().getPagerDatas().size()) {
                QuestionBankBean.getInstance().setCurrentId(saved);
            }
        } else {
            SPStaticUtils.put(key, QuestionBankBean.getInstance().getCurrentId());
        }
    }
}
