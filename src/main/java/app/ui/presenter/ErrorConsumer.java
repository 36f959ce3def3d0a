/*
 * On any load error it only dismisses the loading indicator on RobPointsPresenter's activity; the
 * throwable is neither logged nor shown.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final RobPointsPresenter owner;

    public ErrorConsumer(RobPointsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        RobPointsPresenter.getActivity(owner).dismissLoading();
    }
}
