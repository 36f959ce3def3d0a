/*
 * Loads one page of the user's answer records, shows it on the mistake screen and wires the
 * previous and next page controls. The constructor starts request 1 at page 0. doInBackground
 * fetches that page, and onSuccess parses it, replaces answers, updates the screen and issues
 * request 2. The page listeners change pageIndex through the static helpers, and setPageIndex
 * reloads by issuing request 1 again.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import app.answer.ExamAnswerParser;
import app.mvp.contract.MistakeContract;
import app.presenter.MistakeModel;
import app.util.ACache;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MistakeListPresenter extends BasePresenter2 implements MistakeContract.Presenter {


    public int position;
    public My_mistake_Activity mistakeActivity;
    public List<SelfAnswerBean> answers = new ArrayList<>();
    public MistakeModel answerPresenter;
    public int pageSize;
    public int pageIndex;


    /**
     * The activity must be a My_mistake_Activity, since it is cast directly.
     */
    public MistakeListPresenter(DbaseActivity activity) {
        super(activity);
        this.mistakeActivity = (My_mistake_Activity) activity;
        this.answerPresenter = new MistakeModel(mistakeActivity);
        pageIndex = 0;
        requestAsync(1);

    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        ACache.get(mistakeActivity);
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // Request 1 asks for "10" records at the current pageIndex, using the logged-in app and
        // guid; other codes go to the base class.
        switch (requestCode) {
            case 1:
                //获取答案
                return httpUtils.getMynote(loginInfo.getAppID() + "", loginInfo.getAppEName(), pageIndex, "10", "0", "0", loginInfo.getGuid(),  "-1", "0");
        }
        return super.doInBackground(requestCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (answerPresenter != null) {
            answerPresenter.onDestroy();
        }
        // Fields are nulled, so any callback that arrives after onDestroy would hit a null
        // mistakeActivity or answerPresenter.
        answerPresenter = null;
        answers.clear();
        mistakeActivity = null;
    }



    @Override
    public void onFailure(int requestCode, int resultCode, Object result) {
        super.onFailure(requestCode, resultCode, result);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        // A null result skips all handling, including the base onSuccess call.
        if (result == null) return;
        switch (requestCode) {
            case 1:
                Log.e("---jiessssssxi", "onSucces111s: " + result.toString());
                // The response string is parsed as a map, and its data entry supplies both
                // userInfo and answerData through ExamAnswerParser.
                Map<String, Map> dataMap = answerPresenter.gson.fromJson((String) result, Map.class);

                Map<String, List> map = ExamAnswerParser.buildAnswerData(dataMap.get("data"), mistakeActivity);
                List userInfo = map.get("userInfo");
                Log.e("---jiessssssssxi", "onSuc999cess: " + map.toString());
                //试题信息
                List<SelfAnswerBean> answerData = map.get("answerData");
                Log.e("---jissssssssexi", "onSuccess: " + answerData.toString());

                // answers is replaced, not appended to, so it holds only the current page.
                answers.clear();
                answers.addAll(answerData);

                ExamAnswerParser.updateAnswerInfo(dataMap.get("data"), userInfo, mistakeActivity);

                // The page count comes from the raw response and is shown together with the
                // current pageIndex.
                int maxPageCount = answerPresenter.computePageCount((String) result);
                mistakeActivity.showAnswers(answers, userInfo, maxPageCount, pageIndex);

                // Request 2 has no case in doInBackground here, so the base class handles it.
                requestAsync(2);
                // The page listeners below are set anew on every successful load, replacing
                // earlier ones.
                mistakeActivity.dismissLoading();

                //上一页
                mistakeActivity.firstIteam.setOnClickListener(new PrevPageClickListener(this));
                //下一页
                mistakeActivity.seckendIteam.setOnClickListener(new NextPageClickListener(this));

                // The next control is shown only when a full page of answers came back.
                if (answers.size() >= 10){
                    mistakeActivity.nextIteam.setVisibility(View.VISIBLE);

                }
                else {
                    mistakeActivity.nextIteam.setVisibility(View.GONE);

                }

        }
        super.onSuccess(requestCode, result);
    }



    public static My_mistake_Activity getActivity(MistakeListPresenter presenter) {
        return presenter.mistakeActivity;
    }

    public static int getPageIndex(MistakeListPresenter presenter) {
        return presenter.pageIndex;
    }

    public static List getAnswers(MistakeListPresenter presenter) {
        return presenter.answers;
    }

    /**
     * The increment and decrement helpers change pageIndex only and request nothing, so the caller
     * must start the reload.
     */
    public static void incrementPageIndex(MistakeListPresenter presenter) {
        presenter.pageIndex++;
    }

    public static void decrementPageIndex(MistakeListPresenter presenter) {
        presenter.pageIndex--;
    }

    public void setPosition(int position) {
        this.position = position;
    }



    /**
     * Sets the page and reloads it at once through request 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        requestAsync(1);
    }



}
