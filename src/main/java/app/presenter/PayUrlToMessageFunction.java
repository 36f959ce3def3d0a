/*
 * Runs the payment SDK on the order part of a payment URL and wraps the returned result map in a
 * Message (what = 1, obj = result) emitted as a single-item Observable.
 */
package app.presenter;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 获取支付消息体
 */
public class PayUrlToMessageFunction implements Function<String, ObservableSource<Message>> {
    public final PayPresenter2 presenter;

    public PayUrlToMessageFunction(PayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Message> apply(String s) throws Exception {
        // Everything after the first "?" is the order string; if there is no "?", indexOf returns
        // -1 and the whole string is used.
        String orderInfo = s.substring(s.indexOf("?") + 1);
        PayTask alipay = new PayTask(PayPresenter2.getActivity(presenter));
        // payV2 is a synchronous call that returns the result map directly, so the thread running
        // this function waits for it.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message sucessMsg = new Message();
        sucessMsg.what = 1;
        sucessMsg.obj = result;
        return Observable.just(sucessMsg);
    }
}
