/*
 * Handles the filtered video level response from requestVideoLevel. With storage permission it
 * saves the returned videos under the user's phone and the stored id, then shows the success
 * dialog; without permission it shows the fail dialog. Errors and completion are ignored, so a
 * response removed by the filter shows no dialog.
 */
package app.ui.presenter;

import app.util.UserManager;
import app.util.VideoDownloadUtil;
import app.util2.KtFileUtil;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoLevelObserver2 implements Observer<VideoLevelBean> {
    public final VideoPlayerPresenter4 presenter;
    /**
     * Receives strTopicID from requestVideoLevel, and is the id the videos are saved under.
     */
    public final String videoId;

    public VideoLevelObserver2(VideoPlayerPresenter4 presenter, String videoId) {
        this.presenter = presenter;
        this.videoId = videoId;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoLevelBean videoLevelBean) {
        if (KtFileUtil.Companion.checkStoragePermission(VideoPlayerPresenter4.getActivity(presenter))) {
            VideoDownloadUtil.Companion.saveVideos(UserManager.getInstance().getUserPhone(), videoId, videoLevelBean.getData());
            presenter.showDownloadSuccessDialog();
        } else {
            presenter.showDownloadFailDialog();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
