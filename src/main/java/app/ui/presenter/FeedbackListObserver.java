/*
 * Receives the feedback list for FeedbackPresenter and fills the presenter's recycler view with a
 * YiJianAdapter, reaching every view through the presenter's static getters. An empty state with a
 * fixed message and image is shown on error, on an empty response, or when every entry has a
 * reply. onSubscribe and onComplete do nothing.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.mvp.ui.adapter.YiJianAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedbackListObserver implements Observer<YiJianBean> {
    public final FeedbackPresenter presenter;

    public FeedbackListObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 意见反馈
     */
    @Override
    public void onNext(YiJianBean yiJianBean) {
        // Null data and an empty list both go to the else branch, which shows the empty state but
        // does not call dismissLoading.
        if (yiJianBean.getData() != null && yiJianBean.getData().size() > 0) {
            int count = 0;    //判断是否存在
            List<YiJianBean.DataBean> yiJianBeans = yiJianBean.getData();
            // Counts entries whose reply is null; with three entries of which one has a reply,
            // count ends at 2.
            for (int i = 0; i < yiJianBeans.size(); i++) {
                if (yiJianBeans.get(i).getReply() == null) {
                    count++;
                }
            }
            // Only when every entry has a non-null reply does the empty layout become visible, and
            // the adapter is still attached below with all entries.
            if (count == 0) {
                FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.VISIBLE);
                FeedbackPresenter.getEmptyText(presenter).setText("暂时没有意见反馈数据~");
                FeedbackPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
            } else {
                FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.GONE);
            }
            // A fresh layout manager and adapter are attached on every emission, replacing the
            // previous list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackPresenter.getActivity(presenter));
            YiJianAdapter yiJianAdapter = new YiJianAdapter(FeedbackPresenter.getActivity(presenter), yiJianBean.getData());
            FeedbackPresenter.getRecyclerView(presenter).setLayoutManager(layoutManager);
            FeedbackPresenter.getRecyclerView(presenter).setAdapter(yiJianAdapter);
            FeedbackPresenter.getActivity(presenter).dismissLoading();
        } else {
            FeedbackPresenter.getEmptyText(presenter).setText("暂时没有意见反馈数据~");
            FeedbackPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
            FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        // Any error shows the same empty state as an empty response, after dismissing the loading
        // indicator.
        FeedbackPresenter.getActivity(presenter).dismissLoading();
        FeedbackPresenter.getEmptyText(presenter).setText("暂时没有意见反馈数据~");
        FeedbackPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
        FeedbackPresenter.getEmptyLayout(presenter).setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }
}
