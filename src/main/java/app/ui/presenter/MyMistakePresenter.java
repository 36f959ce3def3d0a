/*
 * Loads a user's wrong-answer questions one page at a time and shows them in My_mistake_Activity.
 * loadPage stores the page index and starts async request 1, and doInBackground builds that
 * request from the current login info and the stored index. onSuccess parses the JSON "data" field
 * into answer beans and replaces mistakeList. It then sets the pager adapter, puts the count in
 * the title, and wires the previous and next click listeners. onDestroy releases the helper,
 * clears the list and drops the activity reference, and onSuccess dereferences both of those.
 */
package app.ui.presenter;

import android.view.View;

import app.answer.ExamAnswerParser;
import app.mvp.contract.ContractU;
import app.presenter.MistakeModel;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;
import com.norvetec.baodian.mvp.ui.views.BasePager;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMistakePresenter extends  BasePresenter2 implements ContractU.ContractUB {

    /**
     * Sent to the server as a string. loadPage sets it and starts a request, while setPageIndex
     * only sets it.
     */
    public int pageIndex;
    public int count;
    public List<BasePager> basePagers = new ArrayList<>();

    public List<SelfAnswerBean> mistakeList = new ArrayList<>();
    public My_mistake_Activity mistakeActivity;
    /**
     * Supplies the Gson parser and the page-count computation used in onSuccess, and is built from
     * the same activity.
     */
    public MistakeModel mistakeHelper;

    public MyMistakePresenter(DbaseActivity activity) {
        super(activity);
        mistakeActivity = (My_mistake_Activity) activity;
        mistakeHelper = new MistakeModel(mistakeActivity);
    }

    public void loadPage(int index) {
        this.pageIndex = index;
        requestAsync(1);
    }

    @Override
    public Object doInBackground(int requestId) throws Exception {
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (requestId == 1) {
            // The page size is fixed at "50", and the nextIteam visibility check in onSuccess
            // compares against the same number.
            return httpUtils.getMyMisTakeData("" + loginInfo.getAppID(), loginInfo.getAppEName(), "" + pageIndex, "50", "0", "0", "" + loginInfo.getGuid(), "-1", "0");
        } else {
            // Any request id other than 1 is passed to the base presenter.
            return super.doInBackground(requestId);
        }
    }



    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mistakeHelper != null) {
            mistakeHelper.onDestroy();
        }
        mistakeHelper = null;
        mistakeList.clear();
        mistakeActivity = null;
    }

    @Override
    public void onFailure(int requestId, int errorCode, Object errorData) {
        super.onFailure(requestId, errorCode, errorData);

    }

    @Override
    public void onSuccess(int requestId, Object resultData) throws Exception {
        // A null result skips every UI step, including dismissLoading.
        if (resultData == null) return;

        switch (requestId) {
            case 1:
                //获取错题
                Map<String, Object> userInfoMap = ExamAnswerParser.buildAnswerData((Map) mistakeHelper.gson.fromJson((String) resultData, Map.class).get("data"), mistakeActivity);
                List userTopicDataBeans = (List) userInfoMap.get("userInfo");
                List<SelfAnswerBean> answerBeans = (List<SelfAnswerBean>) userInfoMap.get("answerData");
                // Replacing the list rather than appending to it means each page shows only its
                // own mistakes.
                mistakeList.clear();
                mistakeList.addAll(answerBeans);
                count = mistakeHelper.computePageCount((String) resultData);
                count = mistakeHelper.computePageCount((String) resultData);
                for (int i = 0; i < count; i++) {

                }
                mistakeActivity.myMistakaViewPager.setAdapter(new MySubjectAdapter(basePagers));
                mistakeActivity.setTitleContent("我的错题 （" + mistakeList.size() + ")");
                mistakeActivity.dismissLoading();
                mistakeActivity.firstIteam.setOnClickListener(new MistakePagePrevListener(this));
                mistakeActivity.seckendIteam.setOnClickListener(new PageNextClickListener(this));
                // A full page shows the next button: 50 items shows it, 49 hides it.
                if(mistakeList.size()>=50){
                    mistakeActivity.nextIteam.setVisibility(View.VISIBLE);
                }else {
                    mistakeActivity.nextIteam.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Static accessors through which the separate listener classes reach this presenter's activity
     * and list.
     */
    public static My_mistake_Activity getActivity(MyMistakePresenter myMistakePresenter) {
        return myMistakePresenter.mistakeActivity;
    }

    public static List getMistakeList(MyMistakePresenter myMistakePresenter) {
        return myMistakePresenter.mistakeList;
    }
}
