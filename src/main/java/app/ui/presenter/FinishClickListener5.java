/*
 * Closes the video player activity when the error dialog's button is clicked, reaching that
 * activity through the ErrorConsumer2's presenter.
 */
package app.ui.presenter;

import android.view.View;

/**
 * 关闭Activity
 */
public class FinishClickListener5 implements View.OnClickListener {
    public final ErrorConsumer2 consumer;

    public FinishClickListener5(ErrorConsumer2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerPresenter3.getActivity(consumer.presenter).finish();
    }
}
