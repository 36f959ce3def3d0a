/*
 * Fills FeedbackPresenter's recycler view with feedback rows. It clears the presenter's rows,
 * keeps only rows whose isDone is 0, and binds them through a new MessageFeedBackAdapter. When
 * nothing remains, it shows the empty layout with fixed text and image instead. Every path calls
 * dismissLoading, including onError.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 获取题库的反馈列表
 */
public class FeedBackListObserver implements Observer<FeedTalkListBean> {

    public final FeedbackPresenter owner;

    public FeedBackListObserver(FeedbackPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean feedTalkListBean) {
        // Rows are cleared first, so each delivery replaces the shown list instead of appending to
        // it.
        FeedbackPresenter.getRows(owner).clear();
        // Assumes getData() is non-null; only the rows list itself is checked for null or empty.
        List<FeedTalkListBean.DataBean.RowsBean> list = feedTalkListBean.getData().getRows();
        if (list != null && list.size() > 0) {
            //筛选出未处理的反馈
            for (int i = 0; i < list.size(); i++) {
                FeedTalkListBean.DataBean.RowsBean bean = list.get(i);
                int isDone = bean.getIsDone();

                // prePo records the index in the full server list before filtering. For example,
                // rows with isDone 1, 0, 0 keep prePo 1 and 2.
                bean.setPrePo(i);
                if (isDone == 0) {
                    FeedbackPresenter.getRows(owner).add(bean);
                }

            }

            // This tests the filtered rows. A non-empty server list whose rows are all done still
            // ends in the empty state.
            if (list != null && FeedbackPresenter.getRows(owner).size() != 0) {
                FeedbackPresenter.getRecyclerView(owner).setVisibility(View.VISIBLE);
                FeedbackPresenter.getEmptyLayout(owner).setVisibility(View.GONE);
                Log.e("TAJKDFGAKFGSFS", FeedbackPresenter.getRows(owner).size() + "");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FeedbackPresenter.getActivity(owner));
                // The adapter is built over the presenter's own rows list, so later changes to
                // that list affect what it shows.
                MessageFeedBackAdapter messageFeedBackAdapter = new MessageFeedBackAdapter(FeedbackPresenter.getRows(owner), FeedbackPresenter.getActivity(owner), 0);
                FeedbackPresenter.getRecyclerView(owner).setLayoutManager(linearLayoutManager);
                FeedbackPresenter.getRecyclerView(owner).setAdapter(messageFeedBackAdapter);
                FeedbackPresenter.getActivity(owner).dismissLoading();
            } else {
                FeedbackPresenter.getRecyclerView(owner).setVisibility(View.GONE);
                FeedbackPresenter.getEmptyText(owner).setText("暂时没有试题反馈数据~");
                FeedbackPresenter.getEmptyImage(owner).setImageResource(R.mipmap.stfkno);

                FeedbackPresenter.getEmptyLayout(owner).setVisibility(View.VISIBLE);
                FeedbackPresenter.getActivity(owner).dismissLoading();
            }

        } else {
            // Reached when the server list is null or empty; it shows the same empty state as the
            // all-done case.
            FeedbackPresenter.getRecyclerView(owner).setVisibility(View.GONE);
            FeedbackPresenter.getEmptyText(owner).setText("暂时没有试题反馈数据~");
            FeedbackPresenter.getEmptyImage(owner).setImageResource(R.mipmap.stfkno);

            FeedbackPresenter.getEmptyLayout(owner).setVisibility(View.VISIBLE);
            FeedbackPresenter.getActivity(owner).dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error shows the same empty state as missing data. The throwable itself is neither
        // shown nor logged.
        FeedbackPresenter.getRecyclerView(owner).setVisibility(View.GONE);
        FeedbackPresenter.getEmptyText(owner).setText("暂时没有试题反馈数据~");
        FeedbackPresenter.getEmptyImage(owner).setImageResource(R.mipmap.stfkno);
        FeedbackPresenter.getEmptyLayout(owner).setVisibility(View.VISIBLE);
        FeedbackPresenter.getActivity(owner).dismissLoading();

    }

    @Override
    public void onComplete() {

    }
}
