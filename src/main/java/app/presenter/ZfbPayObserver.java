/*
 * Starts payment once an order reply arrives. resultType 0 takes prepay_id from the data and
 * passes it to PaymentPresenter.startWeixinPay; any other value passes the alipay string to
 * PaymentPresenter.startAlipay. A request failure only shows a toast with the error. onSubscribe
 * keeps no Disposable, so the order request cannot be cancelled from here.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class ZfbPayObserver implements Observer<ZfbPayBean> {
    public final PaymentPresenter presenter;
    public final int resultType;

    public ZfbPayObserver(PaymentPresenter presenter, int resultType) {
        this.presenter = presenter;
        this.resultType = resultType;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ZfbPayBean zfbPayBean) {
        if (resultType == 0) {
            String prepay_id = zfbPayBean.getData().getPrepay_id();
            Timber.e("---" + zfbPayBean.toString());
            PaymentPresenter.startWeixinPay(presenter, prepay_id);
        } else {
            String alipay = zfbPayBean.getData().getAlipay();
            PaymentPresenter.startAlipay(presenter, alipay);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("下单失败" + e.toString());
    }

    @Override
    public void onComplete() {
    }
}
