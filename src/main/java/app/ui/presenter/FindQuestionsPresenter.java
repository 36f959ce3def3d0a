/*
 * Drives a keyword question-search screen with paged results. The constructor sets the title and
 * creates the model. bindSearchClick and initRefresh attach the search-button and load-more
 * listeners, which call back through the static accessors to run search and advance curPage. Each
 * search sends one page request off the main thread and hands the reply to QuestionSearchObserver
 * on the main thread, which shares the results list and adapter held here.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import app.util.ACache;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;
import com.norvetec.baodian.mvp.ui.adapter.FindQuentions_ListAdapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindQuestionsPresenter extends BasePresenter2 {
  public List<SelfAnswerBean> results;
  public Find_the_questions_Activity activity;
  public FindQuentions_ListAdapter adapter;
  /**
   * Fully qualified because the model class has the same simple name as this class but lives in
   * another package.
   */
  public app.presenter.FindQuestionsPresenter model;
  public int curPage = 0;
  public Map<String, Integer> params;

  public FindQuestionsPresenter(Find_the_questions_Activity activity) {
    super(activity);
    this.activity = activity;
    this.model = new app.presenter.FindQuestionsPresenter(this.activity);
    this.activity.setTitleVisibility(View.VISIBLE);
    this.activity.setTitleContent("试题搜索");
    params = new HashMap<>();
    results = new ArrayList<>();
  }

  /**
   * Builds the request from the current text field and curPage, sending the page number as a
   * string; userName is read from the cache under the USER_ID key rather than from the model.
   */
  private void search() {
    activity.showLoading2();
      HashMap map = new HashMap<>();
      map.put("appEName", model.getAppEName());
      map.put("keyWord", activity.getFindContent().getText().toString());
      map.put("curPage", "" + curPage);
      map.put("userID", model.getUserId());
      map.put("userName", ACache.get(activity).getAsString("USER_ID"));
      map.put("guid", model.getGuid());
      Log.e("KBDKLBDLKDBKLDBDKJ",map.toString());
    model.findQuestions(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new QuestionSearchObserver(this));
  }

  public void showEmptyKeywordAlert() {
    activity.setTitleContent("试题搜索");
    new CustomAlertDialog(activity).create().setMessage("搜索内容不能为空").setPositiveButton("确定 ", new EmptyClickListener2(this)).show();
  }

  public void bindSearchClick() {
    activity.getFinButton().setOnClickListener(new SearchClickListener(this));
  }

  public void initRefresh() {
    // Pull-to-refresh is turned off and any running refresh is ended, so load-more is the only way
    // to request further pages.
    activity.getRefresh().setEnableRefresh(false);
    activity.getRefresh().finishRefresh();
    activity.getRefresh().setEnableLoadMore(true);
    activity.getRefresh().setOnLoadMoreListener(new LoadMoreListener(this));
  }

  public static Find_the_questions_Activity getActivity(FindQuestionsPresenter vc) {
    return vc.activity;
  }

  public static List<SelfAnswerBean> getResults(FindQuestionsPresenter vc) {
    return vc.results;
  }

  public static void triggerSearch(FindQuestionsPresenter vc) {
    vc.search();
  }

  public static int getCurPage(FindQuestionsPresenter vc) {
    return vc.curPage;
  }

  /**
   * Post-increment: it returns the page before advancing, so curPage 0 yields 0 and leaves 1.
   */
  public static int nextPage(FindQuestionsPresenter vc) {
    return vc.curPage++;
  }

  public static Map<String, Integer> getParams(FindQuestionsPresenter vc) {
    return vc.params;
  }

  public static FindQuentions_ListAdapter getAdapter(FindQuestionsPresenter vc) {
    return vc.adapter;
  }

  public static FindQuentions_ListAdapter setAdapter(
      FindQuestionsPresenter vc, FindQuentions_ListAdapter adapter) {
    vc.adapter = adapter;
    return vc.adapter;
  }
}
