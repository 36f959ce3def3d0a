/*
 * RxJava filter that logs each NetBackBean and lets it through only when getStatus() is 200, so
 * other statuses are dropped without a signal downstream.
 */
package app.ui.presenter;

import app.log.Logger;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Predicate;

public class StatusOkFilter implements Predicate<NetBackBean> {
    public final ResultCardPresenter presenter;

    public StatusOkFilter(ResultCardPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public boolean test(NetBackBean netBackBean) throws Exception {
        Logger.log("---" + netBackBean.toString());
        return netBackBean.getStatus() == 200;
    }
}
