/*
 * Error callback that ignores the throwable and calls finishWithResult, the same step
 * PlanRefreshConsumer takes on success, so both outcomes end alike.
 */
package app.ui.presenter;

import io.reactivex.functions.Consumer;

public class ErrorRefreshConsumer implements Consumer<Throwable> {
   public final ResultCardPresenter presenter;

   public ErrorRefreshConsumer(ResultCardPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Throwable throwable) throws Exception {
      presenter.finishWithResult();
   }
}
