package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapterTeacher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Observer for the question-feedback list; keeps only rows whose isDone is 1 and shows either the
 * list or the empty-state layout.
 */
public class FeedbackListObserver2 implements Observer<FeedTalkListBean> {

    public final FeedbackListPresenter fragment;
    public int position;

    public FeedbackListObserver2(FeedbackListPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        int isDone;

        // The shared row list is cleared first so a repeated emission replaces the old rows
        // instead of appending to them.
        FeedbackListPresenter.getRows(fragment).clear();
        List<FeedTalkListBean.DataBean.RowsBean> rows = feedTalkListBean.getData().getRows();
        if (rows != null && rows.size() > 0) {
            for (int i = 0, size = rows.size(); i < size; i++) {
                FeedTalkListBean.DataBean.RowsBean itemBean = rows.get(i);
                isDone = itemBean.getIsDone();
                // prePo records each row's index in the full server list, so a kept row still
                // knows its original position after filtering.
                itemBean.setPrePo(i);
                if (isDone == 1) {
                    FeedbackListPresenter.getRows(fragment).add(rows.get(i));
                }
            }
            // The list can be non-empty while no row has isDone 1; that case falls through to the
            // empty-state branch.
            if (rows != null && FeedbackListPresenter.getRows(fragment).size() > 0) {
                FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.GONE);
                FeedbackListPresenter.getRecyclerView(fragment).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackListPresenter.getActivity(fragment));
                // The adapter is handed the shared list itself, so a later clear on the next
                // emission also changes what this adapter holds.
                MessageFeedBackAdapterTeacher messageFeedBackAdapter = new MessageFeedBackAdapterTeacher(FeedbackListPresenter.getRows(fragment), FeedbackListPresenter.getActivity(fragment), 1);
                FeedbackListPresenter.getRecyclerView(fragment).setLayoutManager(layoutManager);
                FeedbackListPresenter.getRecyclerView(fragment).setAdapter(messageFeedBackAdapter);

            } else {
                FeedbackListPresenter.getTipText(fragment).setText("暂时没有试题反馈数据~");
                FeedbackListPresenter.getEmptyImage(fragment).setImageResource(R.mipmap.stfkno);
                FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
                FeedbackListPresenter.getRecyclerView(fragment).setVisibility(View.GONE);
            }
        } else {
            // No empty image is set on this path, so the image keeps whatever was set before.
            FeedbackListPresenter.getTipText(fragment).setText("暂时没有试题反馈数据~");
            FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
            FeedbackListPresenter.getRecyclerView(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        FeedbackListPresenter.getTipText(fragment).setText("暂时没有试题反馈数据~");
        FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
        FeedbackListPresenter.getRecyclerView(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
