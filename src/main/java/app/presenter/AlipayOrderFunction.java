/*
 * Turns an order string into an Alipay payment call and wraps the SDK's result map in a Message,
 * which the observer on the main thread then reads.
 */
package app.presenter;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class AlipayOrderFunction implements Function<String, ObservableSource<Message>> {
    public final PaymentPresenter owner;

    public AlipayOrderFunction(PaymentPresenter paymentPresenter) {
        this.owner = paymentPresenter;
    }

    @Override
    public ObservableSource<Message> apply(String orderInfo1) throws Exception {
        // Keeps only what follows the first "?". For example, "pay?a=1&b=2" gives "a=1&b=2". With
        // no "?", indexOf returns -1, so the whole string is kept.
        String orderInfo = orderInfo1.substring(orderInfo1.indexOf("?") + 1);
        // 该函数调用是同步阻塞的，需要在异步线程内执行
        Map<String, String> pay = new PayTask(PaymentPresenter.getActivity(owner)).payV2(orderInfo, true);

        // what is set to 1, and obj holds the result map that PayResultObserver reads back.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = pay;
        return Observable.just(msg);
    }
}
