/*
 * Fills the opinion feedback screen from a response: a non-empty list is bound to a new adapter,
 * the empty tip is shown only when no item has a reply, and the loading indicator is dismissed on
 * every outcome.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.mvp.ui.adapter.YiJianISTalkAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OpinionFeedbackObserver implements Observer<YiJianBean> {

    public final FeedbackListPresenter presenter;

    public OpinionFeedbackObserver(FeedbackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(YiJianBean yiJianBean) {
        if (yiJianBean.getData() != null && yiJianBean.getData().size() > 0) {
            List<YiJianBean.DataBean> yijianList = yiJianBean.getData();
            // Counts items whose reply is non-null; the count only decides whether the empty tip
            // shows, never which items are listed.
            int num = 0;
            for (int i = 0; i < yijianList.size(); i++) {
                YiJianBean.DataBean item = yijianList.get(i);
                if (item.getReply() != null) {
                    num = num + 1;
                }
            }
            // For example, three items with no replies show the empty tip and image, while the
            // adapter still receives all three items.
            if (num == 0) {
                FeedbackListPresenter.getTipText(presenter).setText("暂时没有意见反馈数据~");
                FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
                FeedbackListPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
            } else {

                FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.GONE);
            }
            // The adapter gets the full data list, replied or not; the recycler view's visibility
            // is never changed here, only the content layout's.
            LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackListPresenter.getActivity(presenter));
            YiJianISTalkAdapter messageFeedBackAdapter = new YiJianISTalkAdapter(FeedbackListPresenter.getActivity(presenter), yiJianBean.getData());
            FeedbackListPresenter.getRecyclerView(presenter).setLayoutManager(layoutManager);
            FeedbackListPresenter.getRecyclerView(presenter).setAdapter(messageFeedBackAdapter);
            // The loading indicator is dismissed here, on the empty path and on error.
            FeedbackListPresenter.getActivity(presenter).dismissLoading();

        } else {
            // Null or empty data shows the tip and empty image without touching the recycler
            // view's adapter.
            FeedbackListPresenter.getTipText(presenter).setText("暂时没有意见反馈数据~");
            FeedbackListPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
            FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
            FeedbackListPresenter.getActivity(presenter).dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors show the same empty state as a null or empty list.
        FeedbackListPresenter.getTipText(presenter).setText("暂时没有意见反馈数据~");
        FeedbackListPresenter.getEmptyImage(presenter).setImageResource(R.mipmap.yjfkno);
        FeedbackListPresenter.getContentLayout(presenter).setVisibility(View.VISIBLE);
        FeedbackListPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {

    }

}
