package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.YiJianBean;
import com.norvetec.baodian.mvp.ui.adapter.YiJianISTalkAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Observer for the opinion feedback list; the empty state depends on how many items have a reply.
 */
public class OpinionFeedbackObserver implements Observer<YiJianBean> {

    public final FeedbackListPresenter fragment;

    public OpinionFeedbackObserver(FeedbackListPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(YiJianBean yiJianBean) {
        if (yiJianBean.getData() != null && yiJianBean.getData().size() > 0) {
            List<YiJianBean.DataBean> yijianList = yiJianBean.getData();
            // num counts only the items that have a reply. If it is 0, the empty tip shows even
            // though the list still gets an adapter.
            int num = 0;
            for (int i = 0; i < yijianList.size(); i++) {
                YiJianBean.DataBean item = yijianList.get(i);
                if (item.getReply() != null) {
                    num = num + 1;
                }
            }
            if (num == 0) {
                FeedbackListPresenter.getTipText(fragment).setText("暂时没有意见反馈数据~");
                FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
                FeedbackListPresenter.getEmptyImage(fragment).setImageResource(R.mipmap.yjfkno);
            } else {

                FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackListPresenter.getActivity(fragment));
            // The adapter is given every item, including ones without a reply.
            YiJianISTalkAdapter messageFeedBackAdapter = new YiJianISTalkAdapter(FeedbackListPresenter.getActivity(fragment), yiJianBean.getData());
            FeedbackListPresenter.getRecyclerView(fragment).setLayoutManager(layoutManager);
            FeedbackListPresenter.getRecyclerView(fragment).setAdapter(messageFeedBackAdapter);
            // The loading indicator is dismissed here, on the empty path and on error.
            FeedbackListPresenter.getActivity(fragment).dismissLoading();

        } else {
            FeedbackListPresenter.getTipText(fragment).setText("暂时没有意见反馈数据~");
            FeedbackListPresenter.getEmptyImage(fragment).setImageResource(R.mipmap.yjfkno);
            FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
            FeedbackListPresenter.getActivity(fragment).dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        FeedbackListPresenter.getTipText(fragment).setText("暂时没有意见反馈数据~");
        FeedbackListPresenter.getEmptyImage(fragment).setImageResource(R.mipmap.yjfkno);
        FeedbackListPresenter.getContentLayout(fragment).setVisibility(View.VISIBLE);
        FeedbackListPresenter.getActivity(fragment).dismissLoading();
    }

    @Override
    public void onComplete() {

    }

}
