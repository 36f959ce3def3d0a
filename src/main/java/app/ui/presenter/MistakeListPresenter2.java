/*
 * Loads one page of the user's collected questions for My_mistake_Activity through
 * BasePresenter2's request cycle. requestAsync(1) runs doInBackground, and onSuccess parses the
 * reply into answers and wires the page controls. The static helpers let the page click listeners
 * read and step currentPage, and loadPage reissues request 1 for a chosen page. onDestroy releases
 * the model, the answers and the activity reference.
 */
package app.ui.presenter;

import android.util.Log;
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

public class MistakeListPresenter2 extends BasePresenter2 implements ContractU.ContractUB {
  public int currentPage;

  public List<SelfAnswerBean> answers = new ArrayList<>();
  public List<BasePager> pagers = new ArrayList<>();

  public MistakeModel dataHelper;
  public int totalPage;
  public My_mistake_Activity mistakeActivity;


  public MistakeListPresenter2(DbaseActivity a) {

    super(a);
    // The activity passed in must be a My_mistake_Activity, or this cast throws.
    mistakeActivity = (My_mistake_Activity) a;
    dataHelper = new MistakeModel(mistakeActivity);
    // currentPage is still 0 here, so the first request asks for page 0.
    requestAsync(1);
  }

  public static int getCurrentPage(MistakeListPresenter2 presenter) {
    return presenter.currentPage;
  }

  // Returns the page number before it is incremented.
  public static int postIncrementCurrentPage(MistakeListPresenter2 presenter) {
    return presenter.currentPage++;
  }

  // Returns the page number before it is decremented.
  public static int postDecrementCurrentPage(MistakeListPresenter2 presenter) {
    return presenter.currentPage--;
  }

  public static My_mistake_Activity getActivity(MistakeListPresenter2 presenter) {
    return presenter.mistakeActivity;
  }

  public static List getAnswers(MistakeListPresenter2 presenter) {
    return presenter.answers;
  }

  @Override public Object doInBackground(int requestType) throws Exception {
    UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
    switch (requestType) {
      case 1:
        // Requests up to 50 entries for currentPage using the logged-in user's app id, app name
        // and guid; other request types fall through to the base class.
        return httpUtils.getMyCollection(loginInfo.getAppID() + "", loginInfo.getAppEName(), currentPage + "", "50","0", "0", loginInfo.getGuid(), "-1", "0");
      default:
        return super.doInBackground(requestType);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (dataHelper != null) {
      dataHelper.onDestroy();
    }
    this.dataHelper = null;
    answers.clear();
    this.mistakeActivity = null;
  }

  @Override public void onFailure(int requestType, int code, Object error) {
    super.onFailure(requestType, code, error);
  }

  @Override public void onSuccess(int requestType, Object data) throws Exception {
    if (data == null) return;
    switch (requestType) {
      case 1:
        Log.e("---jiessssssxi", "onSucces111s: " + data.toString());
        String s = (String) data;
        // ExamAnswerParser turns the reply's "data" object into a map whose "answerData" list
        // replaces the stored answers.
        Map map = ExamAnswerParser.buildAnswerData(
            (Map) dataHelper.gson.fromJson(s, Map.class).get("data"), mistakeActivity);
        List userInfo = (List) map.get("userInfo");
        Log.e("---jiessssssssxi", "onSuc999cess: " + map.toString());
        List answerData = (List) map.get("answerData");
        Log.e("---jissssssssexi", "onSuccess: " + answerData.toString());
        answers.clear();
        answers.addAll(answerData);
        totalPage = dataHelper.computePageCount(s);
        for (int i = 0; i < totalPage; i++) {

        }
        mistakeActivity.myMistakaViewPager.setAdapter(
            new MySubjectAdapter(pagers));
        // Request 2 has no case in doInBackground, so the base class serves it.
        requestAsync(2);
        mistakeActivity.dismissLoading();
        // New listeners are attached on every successful load, replacing the previous ones.
        mistakeActivity.firstIteam.setOnClickListener(new PreviousPageClickListener(this));
        mistakeActivity.seckendIteam.setOnClickListener(new NextPageClickListener2(this));
        // The next control shows only when the page came back full: 50 answers show it, and 37
        // hide it.
        if (answers.size() >= 50){
          mistakeActivity.nextIteam.setVisibility(View.VISIBLE);
        }
        else{
          mistakeActivity.nextIteam.setVisibility(View.GONE);
        };
        break;
    }
    super.onSuccess(requestType, data);
  }

  public void onPageChanged(int page) {

  }

  public void loadPage(int page) {
    // Sets the page first because doInBackground reads currentPage when it builds the request.
    currentPage = page;
    requestAsync(1);
  }

}
