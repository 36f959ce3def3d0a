/*
 * Error consumer for a recharge call: shows a dialog on the fragment's buy activity with the
 * throwable's toString as its message, and the positive button shows the 充值失败 toast.
 */
package app.ui.presenter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

public class RechargeErrorConsumer implements Consumer<Throwable> {

    public final CodeLoginFragment presenter;

    public RechargeErrorConsumer(CodeLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CustomAlertDialog dialog = new CustomAlertDialog(CodeLoginFragment.getBuyActivity(presenter));

        dialog.create()
                .setMessage(throwable.toString())
                .setPositiveButton("确定", v -> CodeLoginFragment.getBuyActivity(presenter).showToast("充值失败"))
                .show();
    }

}
