/*
 * Starts playback once the play-auth request returns. A response with a play auth passes its video
 * ID, auth and cover URL, plus the presenter's video ID value, to the activity's playVideo. An
 * error shows a prompt whose button gets FinishActivityClickListener.
 */
package app.ui.presenter;

import android.text.TextUtils;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoPlayAuthObserver implements Observer<VideoPlayerBean> {
    public final VideoPlayerPresenter2 presenter;

    public VideoPlayAuthObserver(VideoPlayerPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoPlayerBean videoPlayerBean) {
        // A null response, or one without video metadata, is ignored; an empty play auth is also
        // ignored, and no prompt is shown in either case.
        if (videoPlayerBean == null || videoPlayerBean.getData().getVideoMeta() == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoPlayerBean.getData().getPlayAuth())) {
            // The start time is stored before playVideo is called, so it marks the moment playback
            // was requested.
            VideoPlayerPresenter2.setStartTime(presenter, System.currentTimeMillis());
            VideoPlayerPresenter2.getActivity(presenter).playVideo(videoPlayerBean.getData().getVideoMeta().getVideoId(), videoPlayerBean.getData().getPlayAuth(), videoPlayerBean.getData().getVideoMeta().getCoverURL(), VideoPlayerPresenter2.getVideoIdValue(presenter));
        }
    }

    @Override
    public void onError(Throwable e) {
        new CustomAlertDialog(VideoPlayerPresenter2.getActivity(presenter)).create()
                .setTitle("提示")
                .setMessage("获取视频链接出错" + e.getMessage())
                .setPositiveButton("确定", new FinishActivityClickListener(this))
                .show();
    }

    @Override
    public void onComplete() {

    }
}
