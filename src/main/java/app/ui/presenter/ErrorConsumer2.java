/*
 * Shows a prompt dialog when loading a video fails, with the throwable's message appended to the
 * text; its OK button uses FinishClickListener5, which closes the player activity.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

/**
 * 加载视频错误回调
 */
public class ErrorConsumer2 implements Consumer<Throwable> {
    public final VideoPlayerPresenter3 presenter;

    public ErrorConsumer2(VideoPlayerPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        new CustomAlertDialog(VideoPlayerPresenter3.getActivity(presenter))
                .create()
                .setTitle("提示")
                .setMessage("获取视频出错" + throwable.getMessage())
                .setPositiveButton("确定", new FinishClickListener5(this))
                .show();
    }
}
