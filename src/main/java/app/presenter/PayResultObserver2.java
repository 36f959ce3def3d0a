/*
 * Reads the result map carried by a payment Message: a result status of "9000" calls
 * navigatePaySuccess on the presenter with the chosen price, any other status shows a failure
 * toast. A stream error shows a separate error toast; completion and subscription need no
 * handling.
 */
package app.presenter;

import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.PayResult;
import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PayResultObserver2 implements Observer<Message> {
    public final PriceListBean price;
    public final PayPresenter2 presenter;

    public PayResultObserver2(PayPresenter2 presenter, PriceListBean price) {
        this.presenter = presenter;
        this.price = price;
    }

    @Override
    public void onNext(Message message) {
        // message.obj has to be a Map, otherwise the cast throws ClassCastException before the
        // status is read.
        String payResult = new PayResult((Map<String, String>) message.obj).getResultStatus();
        // TextUtils.equals also accepts a null status, which falls through to the failure toast.
        if (TextUtils.equals(payResult, "9000")) {
            presenter.navigatePaySuccess("successPay", price);
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("支付出错");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
