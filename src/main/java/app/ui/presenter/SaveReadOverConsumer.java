/*
 * Success consumer for a read-over save request: it logs the response and then has the presenter
 * save the exam result, so on this path the result is saved after the read-over response arrives.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

import app.log.Logger;

public class SaveReadOverConsumer implements Consumer<NetBackBean> {
    public final ResultCardPresenter presenter;

    public SaveReadOverConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(NetBackBean netBackBean) throws Exception {
        Logger.log("-11-saveReadOverPreacceptsenter--" + netBackBean.toString());
        presenter.saveExamResult();
    }
}
