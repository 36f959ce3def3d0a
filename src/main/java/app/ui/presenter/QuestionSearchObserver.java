/*
 * Handles one page of question-search results and updates the search screen. Every piece of screen
 * and paging state is reached through FindQuestionsPresenter's static accessors. Status 200 with
 * answers records where the page starts in the shared results list and how many it added, then
 * either refreshes the existing adapter (later pages) or builds a new adapter and layout manager
 * (page 0). A non-200 status only resets the screen on page 0, and missing or empty data always
 * shows the not-found layout. Errors hide the loading indicator and end the load-more animation.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.answer.ExamAnswerParser;
import app.log.Logger;

import com.norvetec.baodian.mvp.ui.adapter.FindQuentions_ListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Subscribes to a stream of raw maps whose "data" entry carries "isAlter", "count" and the answer
 * payload, and whose "status" entry carries the result code.
 */
public class QuestionSearchObserver implements Observer<Map> {

    public final FindQuestionsPresenter presenter;

    public QuestionSearchObserver(FindQuestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map value) {
        Map data = (Map) value.get("data");
        if (data != null && data.size() > 0) {
            Object isAlterObject = data.get("isAlter");
            // isAlter is parsed through its string form, so 1, 1.0 and "1" all give 1.
            int isAlters = Double.valueOf(isAlterObject.toString()).intValue();
            // The cast needs status to be a Double, which is what JSON numbers become in a raw
            // Map. A missing or other-typed value throws here, outside the try below.
            int status = Double.valueOf((double) value.get("status")).intValue();
            // isAlter 1 shows the not-found banner with the typed search text; any other value
            // hides it.
            if (isAlters == 1) {
                FindQuestionsPresenter.getActivity(presenter).notFoundLinlay.setVisibility(View.VISIBLE);
                FindQuestionsPresenter.getActivity(presenter).notFoundText.setVisibility(View.VISIBLE);
                FindQuestionsPresenter.getActivity(presenter).notFoundText.setText(FindQuestionsPresenter.getActivity(presenter).getFindContent().getText().toString());
            } else {
                FindQuestionsPresenter.getActivity(presenter).notFoundLinlay.setVisibility(View.GONE);
                FindQuestionsPresenter.getActivity(presenter).notFoundText.setVisibility(View.GONE);
            }
            switch (status) {
                case 200:
                    FindQuestionsPresenter.getActivity(presenter).dismissLoading();
                    FindQuestionsPresenter.getActivity(presenter).getFindList().setVisibility(View.VISIBLE);
                    FindQuestionsPresenter.getActivity(presenter).getUnfindLayout().setVisibility(View.GONE);
                    // Same Double requirement as status. The count is shown in the page-0 title.
                    int dataCount = Double.valueOf((double) data.get("count")).intValue();
                    try {
                        Map<String, Object> allLists = ExamAnswerParser.buildAnswerData(data, FindQuestionsPresenter.getActivity(presenter));
                        List userInfo = (List) allLists.get("userInfo");
                        List answerLists = (List) allLists.get("answerData");
                        if (answerLists != null && answerLists.size() != 0) {
                            // Records the offset where this page begins before appending, plus the
                            // page's size under "<page>-nums". Example: page 1 arriving with 20
                            // results already loaded and 10 new gives "1" -> 20 and "1-nums" ->
                            // 10. The adapter's highlights use these entries.
                            FindQuestionsPresenter.getParams(presenter).put("" + FindQuestionsPresenter.getCurPage(presenter), FindQuestionsPresenter.getResults(presenter).size());
                            FindQuestionsPresenter.getParams(presenter).put(FindQuestionsPresenter.getCurPage(presenter) + "-nums", answerLists.size());
                            FindQuestionsPresenter.getResults(presenter).addAll(answerLists);
                            // Later pages reuse the adapter, which still points at the same
                            // results list, so notifying it is enough.
                            if (FindQuestionsPresenter.getCurPage(presenter) != 0 && FindQuestionsPresenter.getAdapter(presenter) != null) {
                                if (FindQuestionsPresenter.getAdapter(presenter) != null) {
                                    FindQuestionsPresenter.getAdapter(presenter).setSelectedIndex(FindQuestionsPresenter.getCurPage(presenter));
                                    FindQuestionsPresenter.getAdapter(presenter).notifyDataSetChanged();
                                } else {
                                    int ss = Double.valueOf(isAlterObject.toString()).intValue();
                                    FindQuestionsPresenter.setAdapter(presenter, new FindQuentions_ListAdapter(FindQuestionsPresenter.getResults(presenter), FindQuestionsPresenter.getActivity(presenter), FindQuestionsPresenter.getActivity(presenter).getFindContent().getText().toString(), FindQuestionsPresenter.getCurPage(presenter), ss));
                                    LinearLayoutManager linearlayout = new LinearLayoutManager(FindQuestionsPresenter.getActivity(presenter));
                                    FindQuestionsPresenter.getActivity(presenter).getFindList().setLayoutManager(linearlayout);
                                    FindQuestionsPresenter.getActivity(presenter).getFindList().setAdapter(FindQuestionsPresenter.getAdapter(presenter));
                                }
                                FindQuestionsPresenter.getActivity(presenter).getRefresh().finishLoadMore();
                            } else {
                                FindQuestionsPresenter.getActivity(presenter).setTitleContent("共搜到相关试题" + dataCount + "个");
                                int si = Double.valueOf(isAlterObject.toString()).intValue();
                                FindQuestionsPresenter.setAdapter(presenter, new FindQuentions_ListAdapter(FindQuestionsPresenter.getResults(presenter), FindQuestionsPresenter.getActivity(presenter), FindQuestionsPresenter.getActivity(presenter).getFindContent().getText().toString(), FindQuestionsPresenter.getCurPage(presenter), si));
                                LinearLayoutManager linearlayout = new LinearLayoutManager(FindQuestionsPresenter.getActivity(presenter));
                                FindQuestionsPresenter.getActivity(presenter).getFindList().setLayoutManager(linearlayout);
                                FindQuestionsPresenter.getActivity(presenter).getFindList().setAdapter(FindQuestionsPresenter.getAdapter(presenter));
                            }
                            // Reached on both paths, so the adapter receives the updated page
                            // offsets every time answers arrive.
                            FindQuestionsPresenter.getAdapter(presenter).setHighlights(FindQuestionsPresenter.getParams(presenter));
                        } else {
                            // An empty answer list on status 200 means nothing more to load, so
                            // the screen is left as is.
                            Toast.makeText(FindQuestionsPresenter.getActivity(presenter), "已经是最后一页了", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FindQuestionsPresenter.getActivity(presenter).dismissLoading();
                        e.printStackTrace();
                        Logger.error("---" + e.getMessage());
                    }
                    break;
                default:
                    // Failures on later pages keep the results already shown. Only a failed first
                    // page switches to the not-found view and resets the title.
                    if (FindQuestionsPresenter.getCurPage(presenter) == 0) {
                        FindQuestionsPresenter.getActivity(presenter).dismissLoading();
                        FindQuestionsPresenter.getActivity(presenter).getFindList().setVisibility(View.GONE);
                        FindQuestionsPresenter.getActivity(presenter).getUnfindLayout().setVisibility(View.VISIBLE);
                        FindQuestionsPresenter.getActivity(presenter).setTitleContent("试题搜索");
                    }
                    break;
            }
        } else {
            // Missing or empty data always replaces the list with the not-found layout, whatever
            // the page.
            FindQuestionsPresenter.getActivity(presenter).dismissLoading();
            FindQuestionsPresenter.getActivity(presenter).getFindList().setVisibility(View.GONE);
            FindQuestionsPresenter.getActivity(presenter).getUnfindLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The loading indicator and load-more animation are both ended so the screen cannot stay
        // stuck after a failed request.
        Logger.error("---" + e.getMessage());
        FindQuestionsPresenter.getActivity(presenter).dismissLoading();
        FindQuestionsPresenter.getActivity(presenter).getRefresh().finishLoadMore();
    }

    @Override
    public void onComplete() {

    }
}
