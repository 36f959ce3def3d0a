/*
 * On a recharge error, shows an alert with the throwable's text; pressing the confirm button then
 * shows a "recharge failed" toast.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

public class RechargeErrorConsumer2 implements Consumer<Throwable> {
    public final CodeLoginFragment presenter;

    public RechargeErrorConsumer2(CodeLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // toString gives the exception's class name followed by its message, so the user sees the
        // raw error type.
        new CustomAlertDialog(CodeLoginFragment.getBuyActivity(presenter))
                .create().setMessage(throwable.toString())
                .setPositiveButton("确定", view -> {
                    CodeLoginFragment.getBuyActivity(presenter).showToast("充值失败");
                })
                .show();
    }
}
