/*
 * Handles a feedback-talk list response for ChapterActivity. It picks the row whose
 * ErrorTestFeedbackID equals position, copies that row's replies and ids into this observer, and
 * installs a FeedTalkAdapter on the activity's talkList. The subscription, error and completion
 * callbacks do nothing.
 */
package app.ui.presenter;

import app.study.adapter.FeedTalkAdapter;

import com.norvetec.baodian.entity.FeedTalkListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedTalkObserver2 implements Observer<FeedTalkListBean> {
    public final ChapterActivity host;
    /**
     * allTestId and childTableId are filled from the matched row. When no row matches, they keep
     * their earlier values, which are 0 before any match.
     */
    public int allTestId;
    public int childTableId;
    public final int position;

    public FeedTalkObserver2(ChapterActivity host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        List<FeedTalkListBean.DataBean.RowsBean> rows = feedTalkListBean.getData().getRows();
        FeedTalkAdapter adapter;
        ArrayList<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> list = new ArrayList<>();
        // The search stops at the matching row, whose replies and ids the adapter is then set with.
        for (int i = 0; i < rows.size(); i++) {
            FeedTalkListBean.DataBean.RowsBean rowsBean = rows.get(i);
            // Clearing on every pass means only the replies of the row that triggers the break
            // stay in the list.
            list.clear();
            if (position == rowsBean.getErrorTestFeedbackID()) {
                List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> reply = rowsBean.getReplyList();
                childTableId = rowsBean.getChildTableID();
                allTestId = rowsBean.getAllTestID();
                list.addAll(reply);
                break;
            }
        }
        // The adapter is built even when nothing matched; in that case it receives an empty list
        // and the retained ids.
        adapter = new FeedTalkAdapter(ChapterActivity.getActivity(host), list, position, childTableId, allTestId);
        ChapterActivity.getActivity(host).talkList.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
