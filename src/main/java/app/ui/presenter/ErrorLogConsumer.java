/*
 * Error consumer for a result card request that logs the throwable's message and leaves the
 * presenter untouched.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

import app.log.Logger;

public class ErrorLogConsumer implements Consumer<Throwable> {
    public final ResultCardPresenter presenter;

    public ErrorLogConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Logger.log("--saveReadOverPreacceptsenter--" + throwable.getMessage());
    }
}
