/*
 * Computes and shows the result of a study-plan test, then submits the answers. It counts items
 * whose last user score equals their correct score, shows the accuracy and right-answer count as
 * HTML text, and posts every item through AnswerSubmitPresenter. It can also reopen the plan-time
 * setting screen with the same book and plan extras.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.Html;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;

import app.presenter.AnswerSubmitPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.log.Logger;

public class PlanCPResultPresenter {
    public int planType;
    public PlanCPResultActivity activity;
    public AnswerSubmitPresenter presenter;
    public String bookName;
    public int bookId;
    public PlanCPResultPresenter(PlanCPResultActivity mActivity){
        activity=mActivity;
        presenter=new AnswerSubmitPresenter(activity);
         // Missing "bookID" and "planType" extras default to 0; a missing "bookName" is null.
         bookId=activity.getIntent().getIntExtra("bookID",0);
         planType=activity.getIntent().getIntExtra("planType",0);
         bookName=activity.getIntent().getStringExtra("bookName");
    }
    public void showStudyStats(){
        int rigthNum=0;
        List<UserPyBean.UserPyBeanItem> pMaps=new ArrayList<>();
        Map<String,UserPyBean> maps= QuestionBankBean.getInstance().getMaps();
        for (Map.Entry<String, UserPyBean> entry : maps.entrySet()) {
            pMaps.add(entry.getValue().getUserPyBeanItem());
            float score = entry.getValue().getUserPyBeanItem().getLastUserScore();
            float truescore = entry.getValue().getUserPyBeanItem().getScore();
            // The comparison is exact float equality, so only a last score identical to the item's
            // score counts as right.
            if (truescore== score) {
                rigthNum++;
            }
        }
        int ask=0,realend=0;
        if(maps!=null){
            ask=maps.size();
        }
        // The total is the number of pager pages, not the number of answered items, so unanswered
        // questions lower the rate.
        int all=QuestionBankBean.getInstance().getPagerDatas().size();
        realend=rigthNum;
        // Integer division floors the percentage: 7 right of 9 gives 700 / 9 = 77%. With zero
        // pages the rate is 0 rather than a division by zero.
        String accRate = "正确率：<font color=\"#F3B500\">" + (all>0?realend * 100 / all:0) + "%</font>";
        String askNum= "答对题数：<font color=\"#F3B500\">" + realend  + "/" + all+ "</font>";
        activity.getAccuracyView().setText(Html.fromHtml(accRate));
        activity.getRightCountView().setText(Html.fromHtml(askNum));
        Logger.debug("==学习计划==总题数：" + all + "--已答题数：" +ask + "---答对数：" + realend);
        presenter.submitAnswers(pMaps);
    }
    public void openSetPlanTime() {
         Intent intent=new Intent(activity,SetStudyPlanTimeActivity.class);
         intent.putExtra("bookID",bookId);
         intent.putExtra("planType",planType);
         intent.putExtra("bookName",bookName);
         activity.startActivity(intent);
         // The current activity is finished after the new one starts, so going back does not
         // return to this result screen.
         activity.finish();
    }
}
