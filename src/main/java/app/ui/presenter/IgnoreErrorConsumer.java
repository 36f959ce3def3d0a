/*
 * Error consumer holding a video player presenter; it discards every Throwable it receives without
 * any action.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {

    public final VideoPlayerPresenter3 presenter;

    public IgnoreErrorConsumer(VideoPlayerPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
