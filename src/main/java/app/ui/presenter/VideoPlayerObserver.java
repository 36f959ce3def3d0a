/*
 * Takes the play info for a video and passes the video id, play auth and cover URL from its data,
 * together with the presenter's stored test id, to the activity's bindVideo. A null bean is
 * ignored. A request error shows a dialog with the error message, and its confirm button finishes
 * the activity.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoPlayerObserver implements Observer<VideoPlayerBean> {
    public final KhTestPresenter presenter;

    public VideoPlayerObserver(KhTestPresenter presenter) {

        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VideoPlayerBean videoPlayerBean) {
        if (videoPlayerBean != null) {
            // The test id is the one KhTestPresenter.loadVideo stored just before it subscribed.
            KhTestPresenter.getActivity(presenter).bindVideo(videoPlayerBean.getData().getVideoMeta().getVideoId(),
                    videoPlayerBean.getData().getPlayAuth(),
                    videoPlayerBean.getData().getVideoMeta().getCoverURL(),
                    KhTestPresenter.getTestId(presenter));
        }
    }

    @Override
    public void onError(Throwable e) {
        new CustomAlertDialog(KhTestPresenter.getActivity(presenter))
                .create()
                .setTitle("提示")
                .setMessage("获取视频链接出错" + e.getMessage())
                .setPositiveButton("确定", new FinishOnClickListener(this))
                .show();
    }

    @Override
    public void onComplete() {
    }


}
