/*
 * Receives one VideoMessageBean and switches the presenter's activity between the feedback list
 * and the no-data view. A non-empty rows list gets a new linear layout manager and a
 * FeedBackVideoAdapter wired with the presenter's adapterListener. A missing data block, null rows
 * and an empty list all show the empty view.
 */
package app.ui.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Shows the user's video feedback rows (with their replies), or the empty text when there are none.
 */
public class VideoFeedbackObserver implements Observer<VideoMessageBean> {
    public final FeedbackVideoPresenter owner;

    public VideoFeedbackObserver(FeedbackVideoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VideoMessageBean value) {
        List<VideoMessageBean.DataBean.RowsBean> rows = value.getData() == null ? null : value.getData().getRows();
        if (rows != null && rows.size() > 0) {
            FeedbackVideoPresenter.getActivity(owner).getNoVideoData().setVisibility(View.GONE);
            FeedbackVideoPresenter.getActivity(owner).getVideoFeedList().setVisibility(View.VISIBLE);
            // The layout manager and the adapter are both replaced on every emission.
            FeedbackVideoPresenter.getActivity(owner).getVideoFeedList().setLayoutManager(new LinearLayoutManager(FeedbackVideoPresenter.getActivity(owner)));
            FeedbackVideoPresenter.getActivity(owner).getVideoFeedList().setAdapter(new FeedBackVideoAdapter(rows, FeedbackVideoPresenter.getActivity(owner), owner.adapterListener));
        } else {
            FeedbackVideoPresenter.getActivity(owner).getNoVideoData().setVisibility(View.VISIBLE);
            FeedbackVideoPresenter.getActivity(owner).getVideoFeedList().setVisibility(View.GONE);
        }
    }

    /**
     * An error changes neither view, so whatever was visible before stays.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
