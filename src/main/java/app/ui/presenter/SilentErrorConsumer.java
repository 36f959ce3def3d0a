/*
 * RxJava error consumer that ignores every Throwable it receives, so an error produces no log
 * entry and no change to the UI.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class SilentErrorConsumer implements Consumer<Throwable> {

    public final ResultCardPresenter presenter;

    public SilentErrorConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {

    }
}
