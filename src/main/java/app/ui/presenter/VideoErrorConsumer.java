/*
 * Rx error handler for video loading that logs the throwable's message and shows an alert with
 * that message appended; the confirm button is handled by ActivityFinishListener, which receives
 * this consumer.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class VideoErrorConsumer implements Consumer<Throwable> {
    public final VideoPlayerPresenter3 owner;

    public VideoErrorConsumer(VideoPlayerPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Timber.e(throwable.getMessage());
        new CustomAlertDialog(VideoPlayerPresenter3.getActivity(owner)).create().setTitle("提示").setMessage("获取视频出错" + throwable.getMessage()).setPositiveButton("确定", new ActivityFinishListener(this)).show();
    }
}
