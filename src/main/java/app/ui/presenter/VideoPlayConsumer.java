/*
 * Handles the play info for the video at a given index: it records the start time on the presenter
 * and binds the video ID, play auth and cover URL to the activity.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.functions.Consumer;

public class VideoPlayConsumer implements Consumer<VideoPlayerBean> {

    public final VideoPlayerPresenter3 presenter;
    public final int index;

    public VideoPlayConsumer(VideoPlayerPresenter3 presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void accept(VideoPlayerBean videoPlayerBean) throws Exception {
        // A null response is ignored, leaving startTime and the player unchanged.
        if (videoPlayerBean != null) {
            presenter.startTime = System.currentTimeMillis();
            // The index is passed to bindVideo as a string; getData() and getVideoMeta() are
            // assumed to be non-null.
            VideoPlayerPresenter3.getActivity(presenter).bindVideo(videoPlayerBean.getData().getVideoMeta().getVideoId(), videoPlayerBean.getData().getPlayAuth(), videoPlayerBean.getData().getVideoMeta().getCoverURL(), index + "");
        }
    }
}
