/*
 * Applies a video progress result to the play list held by VideoPlayerPresenter3, and logs every
 * result. Only a non-local result with request code 10 changes any items: each play-list entry's
 * child items are searched for the matching video id, and a match gets its percent and progress
 * updated and the adapter refreshed. Errors are logged with their message.
 */
package app.ui.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoProgressBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoProgressObserver2 implements Observer<VideoProgressBean> {
    public final VideoPlayerPresenter3 presenter;
    /**
     * Set from the constructor's t argument; when true, the list is left unchanged.
     */
    public final boolean isLocal;
    public final int requestCode;

    public VideoProgressObserver2(VideoPlayerPresenter3 presenter, boolean t, int requestCode) {
        this.presenter = presenter;
        this.isLocal = t;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoProgressBean videoProgressBean) {
        Log.e("SGFLISFGBDGDGD",videoProgressBean.toString());
        List<VideoMingShiListBean.MingShiDataBean> mingshiList = null;
        if (!isLocal && this.requestCode == 10) {
            // Each play-list entry's child items are searched in turn.
            for (int i = 0; i < VideoPlayerPresenter3.getPlayList(presenter).size(); i++) {
                mingshiList = VideoPlayerPresenter3.getPlayList(presenter).get(i).getChildYMLJPItems();

            for (int j = 0; j < mingshiList.size(); j++) {
                VideoMingShiListBean.MingShiDataBean mingshi = mingshiList.get(j);
                if (mingshi.getId() == (videoProgressBean.getData().getVideoID())) {
                    mingshi.setPercent(videoProgressBean.getData().getPercent());
                    // The progress value passes through Double and is then truncated to int; for
                    // example, 12.7 becomes 12.
                    mingshi.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                    // The adapter is refreshed once for each matching item, so several matches
                    // cause several refreshes.
                    VideoPlayerPresenter3.getAdapter(presenter).notifyDataSetChanged();
                }

            }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TSFSFSGFJKSGFSF",String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
