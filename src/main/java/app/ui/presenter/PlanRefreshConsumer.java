/*
 * Success callback that ignores the returned NetBackBean and calls finishWithResult on its
 * presenter, the same step ErrorRefreshConsumer takes on failure.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

public class PlanRefreshConsumer implements Consumer<NetBackBean> {
   public final ResultCardPresenter presenter;

   public PlanRefreshConsumer(ResultCardPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(NetBackBean result) throws Exception {
      presenter.finishWithResult();
   }
}
