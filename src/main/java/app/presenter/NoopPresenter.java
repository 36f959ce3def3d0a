/*
 * Presenter that has only the inherited BaseVideoModel setup. showMessage does nothing, so
 * messages routed to it are dropped.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ContractT;

public class NoopPresenter extends BaseVideoModel implements ContractT.ContractTView {

    public NoopPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void showMessage(String string) {

    }
}
