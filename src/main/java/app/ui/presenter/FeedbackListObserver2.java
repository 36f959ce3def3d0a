/*
 * Fills the feedback screen from a feedback response, keeping only rows whose isDone is 1 in the
 * presenter's rows list and binding them to a new teacher adapter. When nothing is kept, the
 * response has no rows or the request fails, the empty tip is shown and the list is hidden.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapterTeacher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedbackListObserver2 implements Observer<FeedTalkListBean> {

    public final FeedbackListPresenter presenter;
    public int position;

    public FeedbackListObserver2(FeedbackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        int isDone;

        // Cleared on every response, so repeated loads replace rather than append.
        FeedbackListPresenter.getRows(presenter).clear();
        List<FeedTalkListBean.DataBean.RowsBean> rows = feedTalkListBean.getData().getRows();
        if (rows != null && rows.size() > 0) {
            for (int i = 0, size = rows.size(); i < size; i++) {
                FeedTalkListBean.DataBean.RowsBean itemBean = rows.get(i);
                isDone = itemBean.getIsDone();
                // Every row, kept or not, is tagged with its index in the full response: for
                // isDone values 0, 1, 1 the kept rows carry prePo 1 and 2 while sitting at
                // positions 0 and 1 of the adapter.
                itemBean.setPrePo(i);
                if (isDone == 1) {
                    FeedbackListPresenter.getRows(presenter).add(rows.get(i));
                }
            }
            if (rows != null && FeedbackListPresenter.getRows(presenter).size() > 0) {
                FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.GONE);
                FeedbackListPresenter.getRecyclerView(presenter).setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackListPresenter.getActivity(presenter));
                // A new layout manager and adapter are created on each response, with a fixed
                // third argument of 1.
                MessageFeedBackAdapterTeacher messageFeedBackAdapter = new MessageFeedBackAdapterTeacher(FeedbackListPresenter.getRows(presenter), FeedbackListPresenter.getActivity(presenter), 1);
                FeedbackListPresenter.getRecyclerView(presenter).setLayoutManager(layoutManager);
                FeedbackListPresenter.getRecyclerView(presenter).setAdapter(messageFeedBackAdapter);

            } else {
                FeedbackListPresenter.getTipText(presenter).setText("暂时没有试题反馈数据~");
                // Only this empty case sets the empty image; the no-rows and error paths change
                // just the text and visibility.
                FeedbackListPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.stfkno);
                FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
                FeedbackListPresenter.getRecyclerView(presenter).setVisibility(View.GONE);
            }
        } else {
            FeedbackListPresenter.getTipText(presenter).setText("暂时没有试题反馈数据~");
            FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
            FeedbackListPresenter.getRecyclerView(presenter).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        FeedbackListPresenter.getTipText(presenter).setText("暂时没有试题反馈数据~");
        FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
        FeedbackListPresenter.getRecyclerView(presenter).setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
