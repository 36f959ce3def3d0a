/*
 * Last step of the payment flow: hands a signed PayReq to the WeChat app through IWXAPI.
 */
package app.defend.bridge;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Consumer;

public class SendPayReqConsumer implements Consumer<PayReq> {

    public final WxPayTask task;
    public final IWXAPI api;

    public SendPayReqConsumer(WxPayTask task, IWXAPI api) {
        this.task = task;
        this.api = api;
    }

    @Override
    public void accept(PayReq payReq) throws Exception {
        // A request without a sign, such as the empty PayReq returned when no prepay id exists, is
        // dropped.
        if (payReq != null && !StringUtils.isEmpty(payReq.sign)) {
            api.sendReq(payReq);
        }
    }
}
