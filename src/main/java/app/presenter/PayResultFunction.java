/*
 * RxJava step that hands an order response to the payment helpers on PayPresenter2 and then emits
 * a single true.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PayResultFunction implements Function<ZfbPayBean, ObservableSource<Boolean>> {


    public final PayPresenter2 payModel;
    public final String payType;
    public final PriceListBean priceBean;

    public PayResultFunction(PayPresenter2 payModel, String payType, PriceListBean priceBean) {
        this.payModel = payModel;
        this.payType = payType;
        this.priceBean = priceBean;
    }

    @Override
    public ObservableSource<Boolean> apply(ZfbPayBean bean) throws Exception {
        // A payType of weixin passes the whole data object to sendWeixinPayFor; any other value,
        // null included, takes the alipay order string from the data instead. An exception from
        // either helper ends the stream with an error rather than emitting true.
        if ("weixin".equals(payType)) {
            PayPresenter2.sendWeixinPayFor(payModel, bean.getData(), priceBean);
        } else {
            String orderInfoStr = bean.getData().getAlipay();
            PayPresenter2.handlePayResultFor(payModel, orderInfoStr, priceBean);
        }
        return Observable.just(true);
    }
}
