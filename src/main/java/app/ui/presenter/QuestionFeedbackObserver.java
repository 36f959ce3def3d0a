/*
 * Receives the feedback list from an RxJava stream and rebuilds the presenter's shared rows list
 * on each emission. Each row is first tagged with its position in the full list, and only rows
 * whose isDone is 0 are kept. The filtered list then feeds a newly built adapter, or the
 * empty-state views are shown when nothing is left. Loading is dismissed on both a result and an
 * error.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Observer for the question-feedback list of the 未回复 tab: keeps the rows no teacher has answered
 * yet (isDone 0) and shows either the list or the empty-state layout.
 */
public class QuestionFeedbackObserver implements Observer<FeedTalkListBean> {

    public final FeedbackPresenter presenter;

    public QuestionFeedbackObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        FeedbackPresenter.getActivity(presenter).dismissLoading();
        // Cleared first so a repeated emission replaces the earlier rows instead of adding to
        // them; the adapter is handed this same list object.
        presenter.rows.clear();
        // A missing data block is treated like an empty list, which leads to the empty-state
        // branch.
        List<FeedTalkListBean.DataBean.RowsBean> rows = feedTalkListBean.getData() == null ? null : feedTalkListBean.getData().getRows();
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                // prePo keeps the row's index in the full server list, which the thread screen reads.
                rows.get(i).setPrePo(i);
                // Rows keep their full-list index after filtering: with isDone values 1, 0, 0 the
                // kept rows carry prePo 1 and 2.
                if (rows.get(i).getIsDone() == 0) {
                    presenter.rows.add(rows.get(i));
                }
            }
        }
        if (presenter.rows.size() > 0) {
            FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.GONE);
            FeedbackPresenter.getRecyclerView(presenter).setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackPresenter.getActivity(presenter));
            // A fresh layout manager and adapter are set on every emission; the trailing 0 is
            // passed to the adapter as is.
            MessageFeedBackAdapter adapter = new MessageFeedBackAdapter(presenter.rows, FeedbackPresenter.getActivity(presenter), 0);
            FeedbackPresenter.getRecyclerView(presenter).setLayoutManager(layoutManager);
            FeedbackPresenter.getRecyclerView(presenter).setAdapter(adapter);
        } else {
            FeedbackPresenter.getEmptyText(presenter).setText("暂时没有试题反馈数据~");
            FeedbackPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.stfkno);
            FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.VISIBLE);
            FeedbackPresenter.getRecyclerView(presenter).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only ends the loading state; the list and the empty views stay as they were.
        FeedbackPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {
    }
}
