/*
 * Handles a failed signature request by showing a short toast and logging the error text, then
 * makes the buy button clickable again so the user can retry.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import app.log.Logger;

public class WeixinSignErrorConsumer implements Consumer<Throwable> {
    public final PaymentPresenter owner;

    public WeixinSignErrorConsumer(PaymentPresenter paymentPresenter) {
        this.owner = paymentPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("获取签名失败" + throwable.toString());
        Logger.log("获取签名失败" + throwable.toString());
        PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
    }
}
